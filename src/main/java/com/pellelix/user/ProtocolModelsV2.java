/*
 * Defines five protocol buffer message types, each with its read-only OrBuilder interface, a
 * mutable Builder and a PARSER. Incoming bytes go through a parseFrom overload to PARSER, which
 * calls a private constructor that reads tags until the input ends and stores each known field.
 * Outgoing data leaves through writeTo and getSerializedSize. Each message and builder records
 * which fields are set in an int named bitField0_, one bit per field, and only set fields are
 * written, compared or hashed. The static block at the end must build the file descriptor and the
 * per-type accessor tables before reflective calls such as getDescriptor or
 * internalGetFieldAccessorTable can work.
 */
package com.pellelix.user;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The class is final and its constructor is private, so nothing creates an instance. It only
 * scopes the nested message types, their OrBuilder interfaces and the static descriptor state they
 * all read.
 */
public final class ProtocolModelsV2 {
  /**
   * File descriptor for all five message types. The assigner in the static block at the end of the
   * class writes it once, and getDescriptor and every per-type descriptor field read it
   * afterwards.
   */
  private static Descriptors.FileDescriptor descriptor;

  /**
   * Private and empty, so all use of this class goes through its static members and nested types.
   */
  private ProtocolModelsV2() {}

  /**
   * The cast makes the compiler pick the ExtensionRegistryLite overload. Without it, overload
   * resolution would choose this more specific method again and the call would recurse until the
   * stack overflows.
   */
  public static void registerAllExtensions(ExtensionRegistry registry) {
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  /**
   * Returns the descriptor stored by the static block. The nested types take their own message
   * descriptors from it by position, so its message order fixes which index each type uses.
   */
  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  /**
   * The body is empty, so registering this file adds nothing to the registry. Both overloads end
   * here.
   */
  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

    /**
     * Read-side contract shared by SystemActivityConfig and its Builder, so callers can read
     * either one through the same has and get pairs. Each string field has a String getter and a
     * ByteString getter over a single stored value. Presence comes only from the has methods: a
     * getter that returns 0 or an empty string does not show whether the field was set.
     */
    public interface SystemActivityConfigOrBuilder extends MessageOrBuilder {
        /**
         * <code>optional sint32 id = 1;</code>
         */
        boolean hasId();

        /**
         * <code>optional sint32 id = 1;</code>
         */
        int getId();

        /**
         * <code>optional string acvtivty_id = 2;</code>
         */
        boolean hasAcvtivtyId();

        /**
         * <code>optional string acvtivty_id = 2;</code>
         */
        String getAcvtivtyId();

        /**
         * <code>optional string acvtivty_id = 2;</code>
         */
        ByteString
        getAcvtivtyIdBytes();

        /**
         * <code>optional string activity_name = 3;</code>
         */
        boolean hasActivityName();

        /**
         * <code>optional string activity_name = 3;</code>
         */
        String getActivityName();

        /**
         * <code>optional string activity_name = 3;</code>
         */
        ByteString
        getActivityNameBytes();

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activity_type = 4;</code>
         */
        boolean hasActivityType();

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activity_type = 4;</code>
         */
        int getActivityType();

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string start_time = 5;</code>
         */
        boolean hasStartTime();

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string start_time = 5;</code>
         */
        String getStartTime();

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string start_time = 5;</code>
         */
        ByteString
        getStartTimeBytes();

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string end_time = 6;</code>
         */
        boolean hasEndTime();

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string end_time = 6;</code>
         */
        String getEndTime();

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string end_time = 6;</code>
         */
        ByteString
        getEndTimeBytes();

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activity_status = 7;</code>
         */
        boolean hasActivityStatus();

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activity_status = 7;</code>
         */
        int getActivityStatus();

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activity_picture_url = 8;</code>
         */
        boolean hasActivityPictureUrl();

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activity_picture_url = 8;</code>
         */
        String getActivityPictureUrl();

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activity_picture_url = 8;</code>
         */
        ByteString
        getActivityPictureUrlBytes();

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activity_content = 9;</code>
         */
        boolean hasActivityContent();

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activity_content = 9;</code>
         */
        String getActivityContent();

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activity_content = 9;</code>
         */
        ByteString
        getActivityContentBytes();
    }

  /**
   * Protobuf type {@code com.pellelix.user.SystemActivityConfig}
   */
  public  static final class SystemActivityConfig extends
      GeneratedMessageV3 implements
      SystemActivityConfigOrBuilder {
  /**
   * Field numbers used on the wire. A tag is the field number shifted left three bits and ORed
   * with the wire type, so activity_content 9, a length-delimited string, gives (9 << 3) | 2 = 74,
   * which is the case the parsing constructor matches.
   */
  public static final int ACTIVITY_CONTENT_FIELD_NUMBER = 9;
  public static final int ACTIVITY_NAME_FIELD_NUMBER = 3;
  public static final int ACTIVITY_PICTURE_URL_FIELD_NUMBER = 8;
  /**
   * Field 7 is a ZigZag varint, wire type 0, so its tag is (7 << 3) | 0 = 56.
   */
  public static final int ACTIVITY_STATUS_FIELD_NUMBER = 7;
  public static final int ACTIVITY_TYPE_FIELD_NUMBER = 4;
  /**
   * Field 2 is a string, wire type 2, so its tag is (2 << 3) | 2 = 18.
   */
  public static final int ACVTIVTY_ID_FIELD_NUMBER = 2;
  public static final int END_TIME_FIELD_NUMBER = 6;
  /**
   * Field 1 is a varint, so its tag is 1 << 3 = 8, the first case in the parsing loop.
   */
  public static final int ID_FIELD_NUMBER = 1;
  public static final int START_TIME_FIELD_NUMBER = 5;

    /**
     * Fixed Java serialization version for this message class.
     */
    private static final long serialVersionUID = 0L;

    /**
     * Shared empty message with no has-bit set. getDefaultInstance returns it, and toBuilder and
     * mergeFrom compare against it by identity so they can skip work.
     */
    private static final SystemActivityConfig DEFAULT_INSTANCE;
    static {
      // Built with the no-argument constructor, so every field holds its zero or empty default and
      // bitField0_ is 0.
      DEFAULT_INSTANCE = new SystemActivityConfig();
    }

  /**
   * Called by Builder.buildPartial. After this constructor returns, buildPartial copies the field
   * values and the has-bit mask into the new message.
   */
  private SystemActivityConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

    /**
     * Starting state for both the default instance and the parsing constructor. Every field is set
     * to zero or to the empty String, and bitField0_ is left at 0, so no field reads as present.
     */
    private SystemActivityConfig() {
    id_ = 0;
    acvtivtyId_ = "";
    activityName_ = "";
    activityType_ = 0;
    startTime_ = "";
    endTime_ = "";
    activityStatus_ = 0;
    activityPictureUrl_ = "";
    activityContent_ = "";
  }

    /**
     * Fields read from the wire whose tags matched no known case. writeTo writes them back, and
     * equals and hashCode both include them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

        /**
         * Parses one message. Each tag selects a field, sets its has-bit and stores the decoded
         * value, so a field that appears twice keeps its last value. The loop ends at tag 0, which
         * marks the end of input, or when parseUnknownField returns false. Every other
         * unrecognized tag is kept so it can be written back later.
         */
        private SystemActivityConfig(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Fields that are absent from the input keep the defaults set by this call.
            this();
            // A null registry is rejected before any byte is read, so no partial message exists in
            // that case.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Collects tags that no case matches, so they survive a parse-and-write round trip
            // unchanged.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A return of 0 means the input is exhausted. Any other value is (field number
                    // << 3) | wire type.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Tag 8 is field 1 as a varint. readSInt32 reverses ZigZag encoding, so a
                        // raw 3 becomes -2 and a raw 4 becomes 2.
                        case 8: {
                            // The bit is set before the value is read. If readSInt32 then throws,
                            // the partial message attached to the exception reports id as present
                            // but still holding its previous value.
                            bitField0_ |= 0x00000001;
                            id_ = input.readSInt32();
                            break;
                        }
                        case 18: {
                            // Tag 18 is field 2 as length-delimited bytes. The raw ByteString is
                            // stored and decoded only when getAcvtivtyId is called, so invalid
                            // UTF-8 does not make the parse fail.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            acvtivtyId_ = bs;
                            break;
                        }
                        // Tag 26 = (3 << 3) | 2. The bytes are stored raw, like the other string
                        // fields.
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            activityName_ = bs;
                            break;
                        }
                        // Tag 32 = (4 << 3) | 0, a ZigZag varint read into activityType_.
                        case 32: {
                            bitField0_ |= 0x00000008;
                            activityType_ = input.readSInt32();
                            break;
                        }
                        // Tag 42 = (5 << 3) | 2. The start time stays as bytes until it is read as
                        // a String.
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            startTime_ = bs;
                            break;
                        }
                        // Tag 50 = (6 << 3) | 2, field 6.
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            endTime_ = bs;
                            break;
                        }
                        // Tag 56 = (7 << 3) | 0, a ZigZag varint.
                        case 56: {
                            bitField0_ |= 0x00000040;
                            activityStatus_ = input.readSInt32();
                            break;
                        }
                        // Tag 66 = (8 << 3) | 2, field 8.
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            activityPictureUrl_ = bs;
                            break;
                        }
                        // Tag 74 = (9 << 3) | 2, the highest known field.
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            activityContent_ = bs;
                            break;
                        }
                        // Any other tag goes to parseUnknownField. That includes a known field
                        // number that arrives with an unexpected wire type, such as tag 10 for
                        // field 1. A false return stops the loop without raising an error.
                        default: {
                            if (!parseUnknownField(
                                    input, unknownFields, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches this partly filled message to the exception, so a caller such as
                // Builder.mergeFrom can still merge what was read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O errors are wrapped, so every failure leaves this constructor as
                // InvalidProtocolBufferException carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on both success and failure, so the partial message attached to an
                // exception also has its unknown fields built.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        /**
         * Reading this static field of the outer class runs the outer static initializer if it has
         * not run yet, so the descriptor exists before it is returned.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
        }

        /**
         * Binds the reflective accessor table to this class and its Builder. The camel-case names
         * listed in the static block are matched to the has, get and set methods here.
         */
        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SystemActivityConfig.class, SystemActivityConfig.Builder.class);
        }

        /**
         * Has-bits: 0x1 id, 0x2 acvtivtyId, 0x4 activityName, 0x8 activityType, 0x10 startTime,
         * 0x20 endTime, 0x40 activityStatus, 0x80 activityPictureUrl and 0x100 activityContent, in
         * field-number order.
         */
        private int bitField0_;
        /**
         * Holds 0 when the field is unset. Only the has-bit tells 0 apart from absent.
         */
        private int id_;
        /**
         * <code>optional sint32 id = 1;</code>
         */
        @Override
        public boolean hasId() {
            // True only when the parser or a builder setter set bit 0x1. An explicit 0 still
            // counts as present.
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional sint32 id = 1;</code>
         */
        @Override
        public int getId() {
            // Returns 0 for an unset field, so call hasId to tell absent from zero.
            return id_;
        }

        /**
         * Holds either a String or a ByteString. The field is volatile, so a conversion cached by
         * one thread is seen whole by other threads reading the same message.
         */
        private volatile Object acvtivtyId_;

        /**
         * <code>optional string acvtivty_id = 2;</code>
         */
        @Override
        public boolean hasAcvtivtyId() {
            // Checks bit 0x2. An empty string that was set explicitly still reads as present.
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string acvtivty_id = 2;</code>
         */
        @Override
        public String getAcvtivtyId() {
            // A cached String is returned at once. Otherwise the bytes are decoded, and the field
            // is replaced by the String only when the bytes are valid UTF-8.
            Object ref = acvtivtyId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Invalid bytes are decoded again on every call and never replaced, so writeTo and
                // the memoized size still use the original bytes.
                if (bs.isValidUtf8()) {
                    acvtivtyId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string acvtivty_id = 2;</code>
         */
        @Override
        public ByteString
        getAcvtivtyIdBytes() {
            // A cached String is encoded to UTF-8 once and the ByteString is stored in its place,
            // so later calls and writeTo reuse that ByteString.
            Object ref = acvtivtyId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                acvtivtyId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Same String-or-ByteString storage as acvtivtyId_, for field 3. It starts as the empty
         * String.
         */
        private volatile Object activityName_;

        /**
         * <code>optional string activity_name = 3;</code>
         */
        @Override
        public boolean hasActivityName() {
            // Checks bit 0x4. It is set by the parser on tag 26 or by a builder setter.
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string activity_name = 3;</code>
         */
        @Override
        public String getActivityName() {
            // Decodes stored bytes on demand and caches the String only when the bytes are valid
            // UTF-8. For example, the bytes of "ab" become the String "ab", and later calls skip
            // decoding.
            Object ref = activityName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    activityName_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string activity_name = 3;</code>
         */
        @Override
        public ByteString
        getActivityNameBytes() {
            // Reverses the swap made by getActivityName: the String is encoded and the resulting
            // ByteString is cached.
            Object ref = activityName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                activityName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }


        /**
         * ZigZag varint for field 4, holding 0 when unset.
         */
        private int activityType_;

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activity_type = 4;</code>
         */
        @Override
        public boolean hasActivityType() {
            // Checks bit 0x8. A stored activityType of 0 counts as present only when this bit is
            // set.
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activity_type = 4;</code>
         */
        @Override
        public int getActivityType() {
            // Returns 0 when the field is unset, so check hasActivityType first.
            return activityType_;
        }

        /**
         * String-or-ByteString storage for field 5. It starts as the empty String.
         */
        private volatile Object startTime_;

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string start_time = 5;</code>
         */
        @Override
        public boolean hasStartTime() {
            // Checks bit 0x10, which is 16.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string start_time = 5;</code>
         */
        @Override
        public String getStartTime() {
            // Same lazy decode as the other string getters: return a cached String, or decode the
            // bytes and cache the result only when it is valid UTF-8.
            Object ref = startTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                // Only valid UTF-8 is cached, so the stored bytes are never changed by reading.
                if (bs.isValidUtf8()) {
                    startTime_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string start_time = 5;</code>
         */
        @Override
        public ByteString
        getStartTimeBytes() {
            // Stores the encoded form, so the next call and writeTo need no further encoding.
            Object ref = startTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                startTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Storage for field 6, holding a String or a ByteString.
         */
        private volatile Object endTime_;

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string end_time = 6;</code>
         */
        @Override
        public boolean hasEndTime() {
            // Checks bit 0x20, which is 32.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string end_time = 6;</code>
         */
        @Override
        public String getEndTime() {
            // Decodes lazily, in the same way as getStartTime.
            Object ref = endTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    endTime_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string end_time = 6;</code>
         */
        @Override
        public ByteString
        getEndTimeBytes() {
            // Encodes a cached String once and keeps the ByteString in its place.
            Object ref = endTime_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                endTime_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * ZigZag varint for field 7, holding 0 when unset.
         */
        private int activityStatus_;

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activity_status = 7;</code>
         */
        @Override
        public boolean hasActivityStatus() {
            // Checks bit 0x40, which is 64.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activity_status = 7;</code>
         */
        @Override
        public int getActivityStatus() {
            // Returns 0 when the field is unset, so use hasActivityStatus to tell the cases apart.
            return activityStatus_;
        }

        /**
         * Storage for field 8, holding a String or a ByteString.
         */
        private volatile Object activityPictureUrl_;

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activity_picture_url = 8;</code>
         */
        @Override
        public boolean hasActivityPictureUrl() {
            // Checks bit 0x80, which is 128.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activity_picture_url = 8;</code>
         */
        @Override
        public String getActivityPictureUrl() {
            // Lazy decode. Invalid UTF-8 stays stored as bytes.
            Object ref = activityPictureUrl_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    activityPictureUrl_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activity_picture_url = 8;</code>
         */
        @Override
        public ByteString
        getActivityPictureUrlBytes() {
            // Encodes a String value and caches the resulting bytes.
            Object ref = activityPictureUrl_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                activityPictureUrl_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Storage for field 9, the highest field number in this type.
         */
        private volatile Object activityContent_;

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activity_content = 9;</code>
         */
        @Override
        public boolean hasActivityContent() {
            // Checks bit 0x100, which is 256, the ninth and last has-bit.
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activity_content = 9;</code>
         */
        @Override
        public String getActivityContent() {
            // Same lazy decode as the other string getters.
            Object ref = activityContent_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    activityContent_ = s;
                }
                return s;
            }
        }

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activity_content = 9;</code>
         */
        @Override
        public ByteString
        getActivityContentBytes() {
            // Encodes a String value and caches the resulting bytes.
            Object ref = activityContent_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                activityContent_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Memo for isInitialized: -1 means not yet checked, 1 means true and 0 means false.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required, so the first check stores 1 and later calls return from the
            // first branch. The value 0 is never stored.
            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes each set field in field-number order, then the unknown fields. The number of
         * bytes written matches getSerializedSize.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // ZigZag encoding keeps small negative values short: -1 is written as varint 1,
                // one byte, where a plain negative int32 varint would take ten bytes.
                output.writeSInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // writeString takes the stored Object and writes a String as UTF-8 or a ByteString
                // as it is, without caching any conversion.
                GeneratedMessageV3.writeString(output, 2, acvtivtyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                GeneratedMessageV3.writeString(output, 3, activityName_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                output.writeSInt32(4, activityType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, startTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                GeneratedMessageV3.writeString(output, 6, endTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeSInt32(7, activityStatus_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                GeneratedMessageV3.writeString(output, 8, activityPictureUrl_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                GeneratedMessageV3.writeString(output, 9, activityContent_);
            }
            // Unknown fields are written after every known field.
            unknownFields.writeTo(output);
        }

        /**
         * Adds up the encoded size of each set field plus the unknown fields, and stores the total
         * in memoizedSize, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // For id = -1: 1 tag byte plus 1 varint byte after ZigZag, 2 bytes in all. For id
                // = 64: ZigZag gives 128, which needs 2 varint bytes, so 3 bytes in all.
                size += CodedOutputStream
                        .computeSInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // Counts the tag, the length prefix and the UTF-8 bytes: a 3-letter ASCII value in
                // field 2 gives 1 + 1 + 3 = 5.
                size += GeneratedMessageV3.computeStringSize(2, acvtivtyId_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += GeneratedMessageV3.computeStringSize(3, activityName_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += CodedOutputStream
                        .computeSInt32Size(4, activityType_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, startTime_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += GeneratedMessageV3.computeStringSize(6, endTime_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeSInt32Size(7, activityStatus_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += GeneratedMessageV3.computeStringSize(8, activityPictureUrl_);
            }
            if (((bitField0_ & 0x00000100) == 0x00000100)) {
                size += GeneratedMessageV3.computeStringSize(9, activityContent_);
            }
            size += unknownFields.getSerializedSize();
            // Storing the size works because set fields never change after construction, and the
            // lazy String and ByteString swaps keep the same UTF-8 bytes.
            memoizedSize = size;
            return size;
        }

        /**
         * Two messages are equal when each field has the same presence in both and, where present,
         * the same value, and their unknown fields match. Stored values of unset fields are
         * ignored.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // An object of another type goes to the superclass comparison instead.
            if (!(obj instanceof SystemActivityConfig)) {
                return super.equals(obj);
            }
            SystemActivityConfig other = (SystemActivityConfig) obj;

            boolean result = true;
            // Presence is compared first, so an unset id never equals an explicit id of 0.
            result = result && (hasId() == other.hasId());
            if (hasId()) {
                result = result && (getId()
                        == other.getId());
            }
            result = result && (hasAcvtivtyId() == other.hasAcvtivtyId());
            if (hasAcvtivtyId()) {
                // Compares decoded Strings, so a String on one side and matching UTF-8 bytes on
                // the other are equal.
                result = result && getAcvtivtyId()
                        .equals(other.getAcvtivtyId());
            }
            result = result && (hasActivityName() == other.hasActivityName());
            if (hasActivityName()) {
                result = result && getActivityName()
                        .equals(other.getActivityName());
            }
            result = result && (hasActivityType() == other.hasActivityType());
            if (hasActivityType()) {
                result = result && (getActivityType()
                        == other.getActivityType());
            }
            result = result && (hasStartTime() == other.hasStartTime());
            if (hasStartTime()) {
                result = result && getStartTime()
                        .equals(other.getStartTime());
            }
            result = result && (hasEndTime() == other.hasEndTime());
            if (hasEndTime()) {
                result = result && getEndTime()
                        .equals(other.getEndTime());
            }
            result = result && (hasActivityStatus() == other.hasActivityStatus());
            if (hasActivityStatus()) {
                result = result && (getActivityStatus()
                        == other.getActivityStatus());
            }
            result = result && (hasActivityPictureUrl() == other.hasActivityPictureUrl());
            if (hasActivityPictureUrl()) {
                result = result && getActivityPictureUrl()
                        .equals(other.getActivityPictureUrl());
            }
            result = result && (hasActivityContent() == other.hasActivityContent());
            if (hasActivityContent()) {
                result = result && getActivityContent()
                        .equals(other.getActivityContent());
            }
            // Unknown fields count, so messages that differ only in unrecognized data are unequal.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        /**
         * The result is stored in memoizedHashCode, where 0 means not computed. A hash that
         * happens to come out as 0 is recomputed on every call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // The start is 41, then 19 * 41 = 779 plus the descriptor's hash, so a different
            // message type with the same field values hashes differently.
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasId()) {
                // Each set field mixes in its field number, then its value. With running value h
                // and id = 5, the hash becomes 53 * (37 * h + 1) + 5.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getId();
            }
            if (hasAcvtivtyId()) {
                hash = (37 * hash) + 2;
                // String fields use the decoded String's hashCode, which matches equals comparing
                // decoded Strings.
                hash = (53 * hash) + getAcvtivtyId().hashCode();
            }
            if (hasActivityName()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getActivityName().hashCode();
            }
            if (hasActivityType()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getActivityType();
            }
            if (hasStartTime()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getStartTime().hashCode();
            }
            if (hasEndTime()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getEndTime().hashCode();
            }
            if (hasActivityStatus()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getActivityStatus();
            }
            if (hasActivityPictureUrl()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getActivityPictureUrl().hashCode();
            }
            if (hasActivityContent()) {
                hash = (37 * hash) + 9;
                hash = (53 * hash) + getActivityContent().hashCode();
            }
            // Unknown fields are folded in last, with multiplier 29.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * Every parse entry point hands off to PARSER. The in-memory overloads throw
         * InvalidProtocolBufferException on malformed input.
         */
        public static SystemActivityConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        /**
         * Variant that takes a registry. The parsing constructor rejects a null registry with a
         * NullPointerException.
         */
        public static SystemActivityConfig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemActivityConfig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemActivityConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Reads the whole array as one message. A field that is repeated in the data keeps its
         * last value.
         */
        public static SystemActivityConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemActivityConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * parseWithIOException turns a parse failure caused by an IOException back into that
         * IOException, so stream errors reach the caller as they were.
         */
        public static SystemActivityConfig parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemActivityConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reads a varint length prefix, then exactly that many bytes as one message, so several
         * messages can follow one another on the same stream.
         */
        public static SystemActivityConfig parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemActivityConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Continues reading from the stream's current position.
         */
        public static SystemActivityConfig parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemActivityConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Same as newBuilder(). Reflective code that holds an instance calls it.
         */
        @Override
        public SystemActivityConfig.Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Fresh builder obtained through the default instance, for which toBuilder skips merging.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Starts from an empty builder and copies in every set field of prototype. The prototype
         * itself is left unchanged.
         */
        public static Builder newBuilder(SystemActivityConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * The default instance has nothing to copy, so it gets a plain new Builder. Any other
         * message is merged into a new Builder field by field.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder with a parent that onChanged notifies. The base class supplies the parent.
         */
        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable counterpart of the message. Setters store values and has-bits in the builder's
         * own fields, and buildPartial copies them into a new message, so later builder changes
         * never reach messages that were already built.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SystemActivityConfigOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                // Same descriptor as the message type, read from the outer class's static field.
                return internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SystemActivityConfig.class, Builder.class);
            }

            /**
             * Field values start at their declared defaults with every has-bit clear.
             */
            private Builder() {
                super();
                maybeForceBuilderInitialization();
            }

            private Builder(
                    GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // No message-typed fields, so there are no nested field builders to create.
                if (SystemActivityConfig.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Returns every field to its default and clears its bit. super.clear() resets the base
             * state first.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
                // The mask ~0x1 keeps every bit except bit 0, so only id's presence is cleared and
                // the other fields keep theirs until their own lines run.
                bitField0_ = (bitField0_ & ~0x00000001);
                acvtivtyId_ = "";
                bitField0_ = (bitField0_ & ~0x00000002);
                activityName_ = "";
                bitField0_ = (bitField0_ & ~0x00000004);
                activityType_ = 0;
                bitField0_ = (bitField0_ & ~0x00000008);
                startTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000010);
                endTime_ = "";
                bitField0_ = (bitField0_ & ~0x00000020);
                activityStatus_ = 0;
                bitField0_ = (bitField0_ & ~0x00000040);
                activityPictureUrl_ = "";
                bitField0_ = (bitField0_ & ~0x00000080);
                activityContent_ = "";
                bitField0_ = (bitField0_ & ~0x00000100);
                return this;
            }

            @Override
            public Descriptors.Descriptor
            getDescriptorForType() {
                return internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
            }

            @Override
            public SystemActivityConfig getDefaultInstanceForType() {
                return SystemActivityConfig.getDefaultInstance();
            }

            /**
             * Calls buildPartial, then runs the initialization check. With no required fields, the
             * message's check always passes, so no exception is thrown here.
             */
            @Override
            public SystemActivityConfig build() {
                SystemActivityConfig result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            /**
             * Copies all nine values whatever the bits say, but copies only the bits that are set.
             * A result with an unset field still holds the builder's value, but does not report,
             * write, compare or hash it.
             */
            @Override
            public SystemActivityConfig buildPartial() {
                SystemActivityConfig result = new SystemActivityConfig(this);
                int from_bitField0_ = bitField0_;
                // A fresh mask, built bit by bit from the builder's mask.
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                result.acvtivtyId_ = acvtivtyId_;
                if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
                    to_bitField0_ |= 0x00000004;
                }
                result.activityName_ = activityName_;
                if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
                    to_bitField0_ |= 0x00000008;
                }
                result.activityType_ = activityType_;
                if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
                    to_bitField0_ |= 0x00000010;
                }
                result.startTime_ = startTime_;
                if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
                    to_bitField0_ |= 0x00000020;
                }
                result.endTime_ = endTime_;
                if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
                    to_bitField0_ |= 0x00000040;
                }
                result.activityStatus_ = activityStatus_;
                if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
                    to_bitField0_ |= 0x00000080;
                }
                result.activityPictureUrl_ = activityPictureUrl_;
                if (((from_bitField0_ & 0x00000100) == 0x00000100)) {
                    to_bitField0_ |= 0x00000100;
                }
                result.activityContent_ = activityContent_;
                // Presence is applied after all the values have been copied.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                // The base clone already returns this Builder type, so no cast is needed.
                return super.clone();
            }

            /**
             * The reflective operations below delegate to the base class, which finds each field
             * through the accessor table.
             */
            @Override
            public Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }

            /**
             * Uses the typed merge when other is this message type. Any other Message is merged
             * reflectively by the base class.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof SystemActivityConfig) {
                    return mergeFrom((SystemActivityConfig) other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }

            /**
             * Copies each field set in other over this builder's value. Fields unset in other are
             * left as they are, so merging never clears anything.
             */
            public Builder mergeFrom(SystemActivityConfig other) {
                // The default instance has no bits set, so merging it would change nothing.
                if (other == SystemActivityConfig.getDefaultInstance()) return this;
                if (other.hasId()) {
                    // Numeric fields go through their setters, which set the bit and call
                    // onChanged.
                    setId(other.getId());
                }
                if (other.hasAcvtivtyId()) {
                    bitField0_ |= 0x00000002;
                    // String fields copy the stored Object as it is, String or ByteString, without
                    // decoding it.
                    acvtivtyId_ = other.acvtivtyId_;
                    onChanged();
                }
                if (other.hasActivityName()) {
                    bitField0_ |= 0x00000004;
                    activityName_ = other.activityName_;
                    onChanged();
                }
                if (other.hasActivityType()) {
                    setActivityType(other.getActivityType());
                }
                if (other.hasStartTime()) {
                    bitField0_ |= 0x00000010;
                    startTime_ = other.startTime_;
                    onChanged();
                }
                if (other.hasEndTime()) {
                    bitField0_ |= 0x00000020;
                    endTime_ = other.endTime_;
                    onChanged();
                }
                if (other.hasActivityStatus()) {
                    setActivityStatus(other.getActivityStatus());
                }
                if (other.hasActivityPictureUrl()) {
                    bitField0_ |= 0x00000080;
                    activityPictureUrl_ = other.activityPictureUrl_;
                    onChanged();
                }
                if (other.hasActivityContent()) {
                    bitField0_ |= 0x00000100;
                    activityContent_ = other.activityContent_;
                    onChanged();
                }
                // Adds other's unknown fields to this builder's set.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required, so any builder state can be built.
                return true;
            }

            /**
             * Parses a full message from the stream and then merges it. On a parse failure, the
             * partial message carried by the exception is still merged before the error
             * propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SystemActivityConfig parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check, which build runs later.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SystemActivityConfig) e.getUnfinishedMessage();
                    // unwrapIOException rethrows the underlying IOException when there is one, and
                    // this exception otherwise.
                    throw e.unwrapIOException();
                } finally {
                    // Null only when no message, not even a partial one, was recovered.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Builder has-bits, with the same layout as the message's bitField0_.
             */
            private int bitField0_;

            private int id_;

            /**
             * @return Whether the id field is set.
             */
            @Override
            public boolean hasId() {
                // Checks bit 0x1 of the builder's own mask, not any built message's mask.
                return ((bitField0_ & 0x00000001) == 0x00000001);
            }

            /**
             * @return The id.
             */
            @Override
            public int getId() {
                return id_;
            }

            /**
             * @param value The id to set.
             * @return This builder for chaining.
             */
            public Builder setId(int value) {
                // Sets the bit even for 0, so an explicit 0 is written and compared.
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearId() {
                // Clears the bit and restores 0, the same state as a fresh builder.
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                onChanged();
                return this;
            }

            /**
             * Holds a String or a ByteString, starting as the empty String.
             */
            private Object acvtivtyId_ = "";

            /**
             * @return Whether the acvtivtyId field is set.
             */
            @Override
            public boolean hasAcvtivtyId() {
                return ((bitField0_ & 0x00000002) == 0x00000002);
            }

            /**
             * @return The acvtivtyId.
             */
            @Override
            public String getAcvtivtyId() {
                // Same lazy decode as the message getter: valid UTF-8 bytes are replaced by the
                // decoded String.
                Object ref = acvtivtyId_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        acvtivtyId_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for acvtivtyId.
             */
            @Override
            public ByteString
            getAcvtivtyIdBytes() {
                // Encodes a String once and keeps the resulting bytes.
                Object ref = acvtivtyId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    acvtivtyId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The acvtivtyId to set.
             * @return This builder for chaining.
             */
            public Builder setAcvtivtyId(
                    String value) {
                // null is rejected. clearAcvtivtyId is the way to unset the field.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                acvtivtyId_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearAcvtivtyId() {
                bitField0_ = (bitField0_ & ~0x00000002);
                // Restores the default instance's value, the empty string, and the cleared bit
                // marks the field absent.
                acvtivtyId_ = getDefaultInstance().getAcvtivtyId();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for acvtivtyId to set.
             * @return This builder for chaining.
             */
            public Builder setAcvtivtyIdBytes(
                    ByteString value) {
                // Stores the bytes without a UTF-8 check. Decoding waits until getAcvtivtyId is
                // called.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                acvtivtyId_ = value;
                onChanged();
                return this;
            }

            /**
             * Storage for activityName, holding a String or a ByteString.
             */
            private Object activityName_ = "";

            /**
             * @return Whether the activityName field is set.
             */
            @Override
            public boolean hasActivityName() {
                return ((bitField0_ & 0x00000004) == 0x00000004);
            }

            /**
             * @return The activityName.
             */
            @Override
            public String getActivityName() {
                // Lazy decode, the same as getAcvtivtyId.
                Object ref = activityName_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        activityName_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for activityName.
             */
            @Override
            public ByteString
            getActivityNameBytes() {
                // Encodes a String value and caches the bytes.
                Object ref = activityName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    activityName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The activityName to set.
             * @return This builder for chaining.
             */
            public Builder setActivityName(
                    String value) {
                // The null check comes before any state change, so a rejected call leaves the
                // builder as it was.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                activityName_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityName() {
                bitField0_ = (bitField0_ & ~0x00000004);
                // Back to the empty default with bit 0x4 cleared.
                activityName_ = getDefaultInstance().getActivityName();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for activityName to set.
             * @return This builder for chaining.
             */
            public Builder setActivityNameBytes(
                    ByteString value) {
                // Bytes are stored without validation.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000004;
                activityName_ = value;
                onChanged();
                return this;
            }

            private int activityType_;

            /**
             * @return Whether the activityType field is set.
             */
            @Override
            public boolean hasActivityType() {
                return ((bitField0_ & 0x00000008) == 0x00000008);
            }

            /**
             * @return The activityType.
             */
            @Override
            public int getActivityType() {
                return activityType_;
            }

            /**
             * @param value The activityType to set.
             * @return This builder for chaining.
             */
            public Builder setActivityType(int value) {
                // Sets bit 0x8 and the value, and returns this for chaining.
                bitField0_ |= 0x00000008;
                activityType_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityType() {
                // Clears bit 0x8 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000008);
                activityType_ = 0;
                onChanged();
                return this;
            }

            private Object startTime_ = "";

            /**
             * @return Whether the startTime field is set.
             */
            @Override
            public boolean hasStartTime() {
                return ((bitField0_ & 0x00000010) == 0x00000010);
            }

            /**
             * @return The startTime.
             */
            @Override
            public String getStartTime() {
                // Lazy decode for startTime. Invalid UTF-8 stays stored as bytes.
                Object ref = startTime_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        startTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for startTime.
             */
            @Override
            public ByteString
            getStartTimeBytes() {
                Object ref = startTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    startTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The startTime to set.
             * @return This builder for chaining.
             */
            public Builder setStartTime(
                    String value) {
                // null is rejected before the bit is set.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                startTime_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearStartTime() {
                bitField0_ = (bitField0_ & ~0x00000010);
                // Restores the empty default with bit 0x10 cleared.
                startTime_ = getDefaultInstance().getStartTime();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for startTime to set.
             * @return This builder for chaining.
             */
            public Builder setStartTimeBytes(
                    ByteString value) {
                // Raw bytes are accepted as they are.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000010;
                startTime_ = value;
                onChanged();
                return this;
            }

            private Object endTime_ = "";

            /**
             * @return Whether the endTime field is set.
             */
            @Override
            public boolean hasEndTime() {
                return ((bitField0_ & 0x00000020) == 0x00000020);
            }

            /**
             * @return The endTime.
             */
            @Override
            public String getEndTime() {
                // Lazy decode for endTime.
                Object ref = endTime_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        endTime_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for endTime.
             */
            @Override
            public ByteString
            getEndTimeBytes() {
                Object ref = endTime_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    endTime_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The endTime to set.
             * @return This builder for chaining.
             */
            public Builder setEndTime(
                    String value) {
                // null is rejected, leaving the builder unchanged.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                endTime_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearEndTime() {
                bitField0_ = (bitField0_ & ~0x00000020);
                // Restores the empty default with bit 0x20 cleared.
                endTime_ = getDefaultInstance().getEndTime();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for endTime to set.
             * @return This builder for chaining.
             */
            public Builder setEndTimeBytes(
                    ByteString value) {
                // Raw bytes are accepted without a UTF-8 check.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000020;
                endTime_ = value;
                onChanged();
                return this;
            }

            private int activityStatus_;

            /**
             * @return Whether the activityStatus field is set.
             */
            @Override
            public boolean hasActivityStatus() {
                return ((bitField0_ & 0x00000040) == 0x00000040);
            }

            /**
             * @return The activityStatus.
             */
            @Override
            public int getActivityStatus() {
                return activityStatus_;
            }

            /**
             * @param value The activityStatus to set.
             * @return This builder for chaining.
             */
            public Builder setActivityStatus(int value) {
                // Sets bit 0x40, so activityStatus is written even when it is 0.
                bitField0_ |= 0x00000040;
                activityStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityStatus() {
                // Clears the bit with ~0x40 and restores 0.
                bitField0_ = (bitField0_ & ~0x00000040);
                activityStatus_ = 0;
                onChanged();
                return this;
            }

            private Object activityPictureUrl_ = "";

            /**
             * @return Whether the activityPictureUrl field is set.
             */
            @Override
            public boolean hasActivityPictureUrl() {
                return ((bitField0_ & 0x00000080) == 0x00000080);
            }

            /**
             * @return The activityPictureUrl.
             */
            @Override
            public String getActivityPictureUrl() {
                // Lazy decode for activityPictureUrl.
                Object ref = activityPictureUrl_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        activityPictureUrl_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for activityPictureUrl.
             */
            @Override
            public ByteString
            getActivityPictureUrlBytes() {
                Object ref = activityPictureUrl_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    activityPictureUrl_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The activityPictureUrl to set.
             * @return This builder for chaining.
             */
            public Builder setActivityPictureUrl(
                    String value) {
                // null is rejected before any change.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                activityPictureUrl_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityPictureUrl() {
                bitField0_ = (bitField0_ & ~0x00000080);
                // Restores the empty default with bit 0x80 cleared.
                activityPictureUrl_ = getDefaultInstance().getActivityPictureUrl();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for activityPictureUrl to set.
             * @return This builder for chaining.
             */
            public Builder setActivityPictureUrlBytes(
                    ByteString value) {
                // Bytes are stored unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000080;
                activityPictureUrl_ = value;
                onChanged();
                return this;
            }

            private Object activityContent_ = "";

            /**
             * @return Whether the activityContent field is set.
             */
            @Override
            public boolean hasActivityContent() {
                return ((bitField0_ & 0x00000100) == 0x00000100);
            }

            /**
             * @return The activityContent.
             */
            @Override
            public String getActivityContent() {
                // Lazy decode for activityContent.
                Object ref = activityContent_;
                if (!(ref instanceof String)) {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        activityContent_ = s;
                    }
                    return s;
                } else {
                    return (String) ref;
                }
            }

            /**
             * @return The bytes for activityContent.
             */
            @Override
            public ByteString
            getActivityContentBytes() {
                Object ref = activityContent_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    activityContent_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }

            /**
             * @param value The activityContent to set.
             * @return This builder for chaining.
             */
            public Builder setActivityContent(
                    String value) {
                // null is rejected before any change.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                activityContent_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityContent() {
                bitField0_ = (bitField0_ & ~0x00000100);
                // Restores the empty default with bit 0x100 cleared.
                activityContent_ = getDefaultInstance().getActivityContent();
                onChanged();
                return this;
            }

            /**
             * @param value The bytes for activityContent to set.
             * @return This builder for chaining.
             */
            public Builder setActivityContentBytes(
                    ByteString value) {
                // Bytes are stored unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000100;
                activityContent_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Replaces the builder's unknown fields as a whole. The method is final, so no
                // subclass can change it.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                // Merges into the builder's existing unknown fields rather than replacing them.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static SystemActivityConfig getDefaultInstance() {
            // The shared empty message, assigned during class initialization.
            return DEFAULT_INSTANCE;
        }

        /**
         * Builds messages through the parsing constructor. It is marked deprecated, and parser()
         * returns the same object.
         */
        @Deprecated
        public static final Parser<SystemActivityConfig>
                PARSER = new AbstractParser<SystemActivityConfig>() {
            @Override
            public SystemActivityConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Each parse creates a new message that reads directly from the stream.
                return new SystemActivityConfig(input, extensionRegistry);
            }
        };

        public static Parser<SystemActivityConfig> parser() {
            // Returns the same object as PARSER.
            return PARSER;
        }

        @Override
        public Parser<SystemActivityConfig> getParserForType() {
            // Same parser as parser(), reached through an instance.
            return PARSER;
        }

        @Override
        public SystemActivityConfig getDefaultInstanceForType() {
            // Same object that getDefaultInstance returns.
            return DEFAULT_INSTANCE;
        }

    }

  /**
   * <pre>
   * 获奖条件
   * </pre>
   */
  public interface SystemActivityPrizesConditionConfigOrBuilder extends
      MessageOrBuilder {

    /**
     * <pre>
     * 领奖状态
     * </pre>
     */
    boolean hasReceiveStatus();
    /**
     * <pre>
     * 领奖状态
     * </pre>
     */
    int getReceiveStatus();

    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    boolean hasPrizesPictureUrl();
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    String getPrizesPictureUrl();
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    com.google.protobuf.ByteString
        getPrizesPictureUrlBytes();

    /**
     * <pre>
     * 奖品数量
     * </pre>
     */
    boolean hasPrizesNum();
    /**
     * <pre>
     * 奖品数量
     * </pre>
     */
    int getPrizesNum();

    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    boolean hasPkId();
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    String getPkId();
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    com.google.protobuf.ByteString
        getPkIdBytes();

    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    boolean hasPrizesDiscription();
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    String getPrizesDiscription();
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    com.google.protobuf.ByteString
        getPrizesDiscriptionBytes();

    /**
     * <pre>
     * 奖品类型
     * </pre>
     */
    boolean hasPrizesType();
    /**
     * <pre>
     * 奖品类型
     * </pre>
     */
    int getPrizesType();

    /**
     * <pre>
     * 奖品兑换条件分子
     * </pre>
     */
    boolean hasPrizesConditionMember();
    /**
     * <pre>
     * 奖品兑换条件分子
     * </pre>
     */
    int getPrizesConditionMember();

    /**
     * <pre>
     * 奖品兑换条件分母
     * </pre>
     */
    boolean hasPrizesConditionDenominator();
    /**
     * <pre>
     * 奖品兑换条件分母
     * </pre>
     */
    int getPrizesConditionDenominator();
  }
  /**
   * <pre>
   * 获奖条件
   * </pre>
   *
   * Protobuf type {@code com.pellelix.user.SystemActivityPrizesConditionConfig}
   */
  public static final class SystemActivityPrizesConditionConfig extends
      GeneratedMessageV3 implements
      SystemActivityPrizesConditionConfigOrBuilder {
        /**
         * Field numbers for this type. Tags follow (number << 3) | wire type, so pk_id 4 as a
         * string gives 34, and prizes_condition_denominator 8 as a varint gives 64.
         */
        public static final int PK_ID_FIELD_NUMBER = 4;
        public static final int PRIZES_CONDITION_DENOMINATOR_FIELD_NUMBER = 8;
        public static final int PRIZES_CONDITION_MEMBER_FIELD_NUMBER = 7;
        public static final int PRIZES_DISCRIPTION_FIELD_NUMBER = 5;
        public static final int PRIZES_NUM_FIELD_NUMBER = 3;
        public static final int PRIZES_PICTURE_URL_FIELD_NUMBER = 2;
        public static final int PRIZES_TYPE_FIELD_NUMBER = 6;
        /**
         * Field 1 as a varint, tag 8.
         */
        public static final int RECEIVE_STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;

        /**
         * Shared empty instance, assigned in the static block that follows.
         */
        private static final SystemActivityPrizesConditionConfig DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SystemActivityPrizesConditionConfig();
        }

        /**
         * isInitialized memo: -1 means unchecked and 1 means true.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Has-bits from 1 for receiveStatus through 128 for prizesConditionDenominator, in
         * field-number order.
         */
        private int bitField0_;
        private int receiveStatus_;
        /**
         * Holds a String or a ByteString. The field is volatile so the lazy swap is visible across
         * threads.
         */
        private volatile Object prizesPictureUrl_;
        private int prizesNum_;
        private volatile Object pkId_;

        /**
         * Used by every parseFrom overload and by Builder.mergeFrom. Each call builds a new
         * message through the parsing constructor.
         */
        @Deprecated
        public static final Parser<SystemActivityPrizesConditionConfig> PARSER = new AbstractParser<SystemActivityPrizesConditionConfig>() {
            public SystemActivityPrizesConditionConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SystemActivityPrizesConditionConfig(codedInputStream, extensionRegistryLite);
            }
        };

        /**
         * Called from Builder.buildPartial, which then sets the values and has-bits.
         */
        private SystemActivityPrizesConditionConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * All eight fields start at zero or empty, and no has-bit is set.
         */
        private SystemActivityPrizesConditionConfig() {
            this.receiveStatus_ = 0;
            this.prizesPictureUrl_ = "";
            this.prizesNum_ = 0;
            this.pkId_ = "";
            this.prizesDiscription_ = "";
            this.prizesType_ = 0;
            this.prizesConditionMember_ = 0;
            this.prizesConditionDenominator_ = 0;
        }

        /**
         * Unknown fields collected while parsing. writeTo writes them back.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Same reading loop as SystemActivityConfig's, written as an if chain: tag 0 or a false
         * parseUnknownField ends it, and each known tag sets its bit and value. The null check
         * wraps the whole body, so a null registry falls through to the NullPointerException at
         * the end.
         */
        private SystemActivityPrizesConditionConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            // Defaults are set first, so absent fields keep them.
            this();
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // 0 at the end of input, otherwise (field number << 3) | wire type.
                            int tag = codedInputStream.readTag();
                            ByteString bs;
                            if (tag != 0) {
                                if (tag == 8) {
                                    this.bitField0_ |= 1;
                                    // Tag 8 is field 1 as a varint. readSInt32 reverses ZigZag, so
                                    // a raw 1 becomes -1.
                                    this.receiveStatus_ = codedInputStream.readSInt32();
                                } else if (tag == 18) {
                                    // Tag 18 = (2 << 3) | 2. The raw bytes are stored and decoded
                                    // on demand.
                                    bs = codedInputStream.readBytes();
                                    this.bitField0_ |= 2;
                                    this.prizesPictureUrl_ = bs;
                                } else if (tag == 24) {
                                    // Tag 24 = (3 << 3) | 0.
                                    this.bitField0_ |= 4;
                                    this.prizesNum_ = codedInputStream.readSInt32();
                                } else if (tag == 34) {
                                    // Tag 34 = (4 << 3) | 2. The bytes are kept raw.
                                    bs = codedInputStream.readBytes();
                                    this.bitField0_ |= 8;
                                    this.pkId_ = bs;
                                } else if (tag == 42) {
                                    // Tag 42 = (5 << 3) | 2.
                                    bs = codedInputStream.readBytes();
                                    this.bitField0_ |= 16;
                                    this.prizesDiscription_ = bs;
                                } else if (tag == 48) {
                                    // Tag 48 = (6 << 3) | 0.
                                    this.bitField0_ |= 32;
                                    this.prizesType_ = codedInputStream.readSInt32();
                                } else if (tag == 56) {
                                    // Tag 56 = (7 << 3) | 0.
                                    this.bitField0_ |= 64;
                                    this.prizesConditionMember_ = codedInputStream.readSInt32();
                                } else if (tag == 64) {
                                    // Tag 64 = (8 << 3) | 0, the last known field.
                                    this.bitField0_ |= 128;
                                    this.prizesConditionDenominator_ = codedInputStream.readSInt32();
                                } else if (!parseUnknownField(codedInputStream, unknownFields, extensionRegistryLite, tag)) {
                                    // parseUnknownField returned false for this tag, so reading
                                    // stops without an error.
                                    done = true;
                                }
                            } else {
                                // Tag 0 marks the end of input.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message so Builder.mergeFrom can recover it.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // I/O errors become InvalidProtocolBufferException carrying the
                            // partial message.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // On any failure, the unknown fields are built before rethrowing, so the
                        // partial message is complete apart from the unread input.
                        this.unknownFields = unknownFields.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                // Normal exit, with the same finishing steps as the failure path.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
                return;
            }
            // Reached only when extensionRegistryLite is null.
            throw new NullPointerException();
        }

        /**
         * First use triggers the outer static initializer, so the descriptor is ready.
         */
        public static final Descriptors.Descriptor getDescriptor() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
        }

        /**
         * Binds the accessor table to this class and its Builder.
         */
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemActivityPrizesConditionConfig.class, Builder.class);
        }

        public boolean hasReceiveStatus() {
            // Checks bit 1. A receiveStatus of 0 is present only when this bit is set.
            return (this.bitField0_ & 1) == 1;
        }

        public int getReceiveStatus() {
            // Returns 0 when the field is unset.
            return this.receiveStatus_;
        }

        public boolean hasPrizesPictureUrl() {
            // Checks bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        public String getPrizesPictureUrl() {
            // Returns a cached String, or decodes the stored bytes and caches the result only when
            // it is valid UTF-8.
            Object obj = this.prizesPictureUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.prizesPictureUrl_ = s;
            }
            return s;
        }

        public ByteString getPrizesPictureUrlBytes() {
            // Returns the stored bytes as they are. A String is encoded once and replaced by its
            // ByteString.
            Object obj = this.prizesPictureUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString b = ByteString.copyFromUtf8((String) obj);
            this.prizesPictureUrl_ = b;
            return b;
        }

        public boolean hasPrizesNum() {
            // Checks bit 4.
            return (this.bitField0_ & 4) == 4;
        }

        public int getPrizesNum() {
            return this.prizesNum_;
        }

        public boolean hasPkId() {
            // Checks bit 8.
            return (this.bitField0_ & 8) == 8;
        }

        public String getPkId() {
            // Lazy decode. Invalid UTF-8 stays as bytes, so writeTo emits them unchanged.
            Object obj = this.pkId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            ByteString bs = (ByteString) obj;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.pkId_ = s;
            }
            return s;
        }

        // String fields hold either a String or a ByteString and are converted lazily.
        @Override
        public ByteString
        getPkIdBytes() {
            // The swap keeps the same UTF-8 content, so the memoized size stays correct.
            final Object ref = pkId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                pkId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Storage for field 5, holding a String or a ByteString.
         */
        private volatile Object prizesDiscription_;

        @Override
        public boolean hasPrizesDiscription() {
            // Checks bit 0x10, which is 16.
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getPrizesDiscription() {
            // Lazy decode, as for pkId.
            final Object ref = prizesDiscription_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    prizesDiscription_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getPrizesDiscriptionBytes() {
            // Encodes the String once and caches the bytes.
            final Object ref = prizesDiscription_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                prizesDiscription_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        /**
         * Field 6, a ZigZag varint.
         */
        private int prizesType_;

        @Override
        public boolean hasPrizesType() {
            // Checks bit 0x20, which is 32.
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getPrizesType() {
            return prizesType_;
        }

        /**
         * Field 7, a ZigZag varint.
         */
        private int prizesConditionMember_;

        @Override
        public boolean hasPrizesConditionMember() {
            // Checks bit 0x40, which is 64.
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getPrizesConditionMember() {
            return prizesConditionMember_;
        }

        /**
         * Field 8, a ZigZag varint.
         */
        private int prizesConditionDenominator_;

        @Override
        public boolean hasPrizesConditionDenominator() {
            // Checks bit 0x80, which is 128, the last of the eight has-bits.
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getPrizesConditionDenominator() {
            return prizesConditionDenominator_;
        }

        @Override
        public final boolean isInitialized() {
            // Memoized result. No field is required, so it settles at 1 after the first call.
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            memoizedIsInitialized = 1;
            return true;
        }

        /**
         * Writes set fields in field-number order, then the unknown fields.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // ZigZag encoding: a receiveStatus of -2 goes out as varint 3, one byte.
                output.writeSInt32(1, receiveStatus_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                GeneratedMessageV3.writeString(output, 2, prizesPictureUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                output.writeSInt32(3, prizesNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                GeneratedMessageV3.writeString(output, 4, pkId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                GeneratedMessageV3.writeString(output, 5, prizesDiscription_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                output.writeSInt32(6, prizesType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                output.writeSInt32(7, prizesConditionMember_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                output.writeSInt32(8, prizesConditionDenominator_);
            }
            // Unknown fields are written last.
            unknownFields.writeTo(output);
        }

        /**
         * Memoized total, where -1 means not yet computed.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeSInt32Size(1, receiveStatus_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
                // For a 10-byte UTF-8 URL in field 2: 1 tag byte + 1 length byte + 10 = 12 bytes.
                size += GeneratedMessageV3.computeStringSize(2, prizesPictureUrl_);
            }
            if (((bitField0_ & 0x00000004) == 0x00000004)) {
                size += CodedOutputStream
                        .computeSInt32Size(3, prizesNum_);
            }
            if (((bitField0_ & 0x00000008) == 0x00000008)) {
                size += GeneratedMessageV3.computeStringSize(4, pkId_);
            }
            if (((bitField0_ & 0x00000010) == 0x00000010)) {
                size += GeneratedMessageV3.computeStringSize(5, prizesDiscription_);
            }
            if (((bitField0_ & 0x00000020) == 0x00000020)) {
                size += CodedOutputStream
                        .computeSInt32Size(6, prizesType_);
            }
            if (((bitField0_ & 0x00000040) == 0x00000040)) {
                size += CodedOutputStream
                        .computeSInt32Size(7, prizesConditionMember_);
            }
            if (((bitField0_ & 0x00000080) == 0x00000080)) {
                size += CodedOutputStream
                        .computeSInt32Size(8, prizesConditionDenominator_);
            }
            size += unknownFields.getSerializedSize();
            // Cached, because set fields don't change after construction.
            memoizedSize = size;
            return size;
        }

        /**
         * Returns false at the first field whose presence or value differs. Values of unset fields
         * are not compared.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemActivityPrizesConditionConfig)) {
                return super.equals(obj);
            }
            SystemActivityPrizesConditionConfig other = (SystemActivityPrizesConditionConfig) obj;

            // A mismatch in presence alone makes the messages unequal.
            if (hasReceiveStatus() != other.hasReceiveStatus()) return false;
            if (hasReceiveStatus()) {
                if (!(getReceiveStatus()
                        == other.getReceiveStatus())) return false;
            }
            if (hasPrizesPictureUrl() != other.hasPrizesPictureUrl()) return false;
            if (hasPrizesPictureUrl()) {
                // Compares decoded Strings, so String and ByteString storage of the same text
                // match.
                if (!getPrizesPictureUrl()
                        .equals(other.getPrizesPictureUrl())) return false;
            }
            if (hasPrizesNum() != other.hasPrizesNum()) return false;
            if (hasPrizesNum()) {
                if (!(getPrizesNum()
                        == other.getPrizesNum())) return false;
            }
            if (hasPkId() != other.hasPkId()) return false;
            if (hasPkId()) {
                if (!getPkId()
                        .equals(other.getPkId())) return false;
            }
            if (hasPrizesDiscription() != other.hasPrizesDiscription()) return false;
            if (hasPrizesDiscription()) {
                if (!getPrizesDiscription()
                        .equals(other.getPrizesDiscription())) return false;
            }
            if (hasPrizesType() != other.hasPrizesType()) return false;
            if (hasPrizesType()) {
                if (!(getPrizesType()
                        == other.getPrizesType())) return false;
            }
            if (hasPrizesConditionMember() != other.hasPrizesConditionMember()) return false;
            if (hasPrizesConditionMember()) {
                if (!(getPrizesConditionMember()
                        == other.getPrizesConditionMember())) return false;
            }
            if (hasPrizesConditionDenominator() != other.hasPrizesConditionDenominator()) return false;
            if (hasPrizesConditionDenominator()) {
                if (!(getPrizesConditionDenominator()
                        == other.getPrizesConditionDenominator())) return false;
            }
            // The unknown fields must match as well.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        /**
         * Memoized, where 0 means not yet computed, so a result of 0 is recomputed on each call.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Starts at 19 * 41 = 779 plus the descriptor hash.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasReceiveStatus()) {
                // Field number, then value: with running value h and receiveStatus 3, the hash
                // becomes 53 * (37 * h + 1) + 3.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getReceiveStatus();
            }
            if (hasPrizesPictureUrl()) {
                hash = (37 * hash) + 2;
                hash = (53 * hash) + getPrizesPictureUrl().hashCode();
            }
            if (hasPrizesNum()) {
                hash = (37 * hash) + 3;
                hash = (53 * hash) + getPrizesNum();
            }
            if (hasPkId()) {
                hash = (37 * hash) + 4;
                hash = (53 * hash) + getPkId().hashCode();
            }
            if (hasPrizesDiscription()) {
                hash = (37 * hash) + 5;
                hash = (53 * hash) + getPrizesDiscription().hashCode();
            }
            if (hasPrizesType()) {
                hash = (37 * hash) + 6;
                hash = (53 * hash) + getPrizesType();
            }
            if (hasPrizesConditionMember()) {
                hash = (37 * hash) + 7;
                hash = (53 * hash) + getPrizesConditionMember();
            }
            if (hasPrizesConditionDenominator()) {
                hash = (37 * hash) + 8;
                hash = (53 * hash) + getPrizesConditionDenominator();
            }
            // Unknown fields are folded in with multiplier 29.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        /**
         * In-memory parsers. Malformed input throws InvalidProtocolBufferException.
         */
        public static SystemActivityPrizesConditionConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                ByteBuffer data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        /**
         * Stream parsers pass an underlying IOException through as it was.
         */
        public static SystemActivityPrizesConditionConfig parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Length-prefixed read: a varint size first, then that many bytes.
         */
        public static SystemActivityPrizesConditionConfig parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }

        public static SystemActivityPrizesConditionConfig parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }

        /**
         * Reflective builder factory, the same as newBuilder().
         */
        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        /**
         * Returns an empty builder.
         */
        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        /**
         * Returns an empty builder with prototype's set fields copied in.
         */
        public static Builder newBuilder(SystemActivityPrizesConditionConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        /**
         * Skips the merge for the default instance, which has no set fields.
         */
        @Override
        public Builder toBuilder() {
            return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
        }

        /**
         * Builder tied to a parent that receives change notifications.
         */
        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

  /**
   * Protobuf type {@code com.pellelix.user.SystemActivityPrizesConditionConfig}
   */
  public  static final class Builder extends
      GeneratedMessageV3.Builder<SystemActivityPrizesConditionConfig.Builder> implements
      SystemActivityPrizesConditionConfigOrBuilder {
    /**
     * The builder's descriptor, the same as the message's.
     */
    public static final Descriptors.Descriptor getDescriptor() {
      return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(SystemActivityPrizesConditionConfig.class, SystemActivityPrizesConditionConfig.Builder.class);
    }

    private Builder() {
      // Field values come from the declarations below, and every has-bit starts clear.
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (SystemActivityPrizesConditionConfig.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Returns the builder to the state of a new one: each value goes back to its default, and each
     * bit is cleared with its complement mask.
     */
    public SystemActivityPrizesConditionConfig.Builder clear() {
      super.clear();
      receiveStatus_ = 0;
      bitField0_ = (bitField0_ & ~0x00000001);
      prizesPictureUrl_ = "";
      bitField0_ = (bitField0_ & ~0x00000002);
      prizesNum_ = 0;
      bitField0_ = (bitField0_ & ~0x00000004);
      pkId_ = "";
      bitField0_ = (bitField0_ & ~0x00000008);
      prizesDiscription_ = "";
      bitField0_ = (bitField0_ & ~0x00000010);
      prizesType_ = 0;
      bitField0_ = (bitField0_ & ~0x00000020);
      prizesConditionMember_ = 0;
      bitField0_ = (bitField0_ & ~0x00000040);
      prizesConditionDenominator_ = 0;
      bitField0_ = (bitField0_ & ~0x00000080);
      return this;
    }

    public Descriptors.Descriptor getDescriptorForType() {
      return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
    }

    public SystemActivityPrizesConditionConfig getDefaultInstanceForType() {
      return SystemActivityPrizesConditionConfig.getDefaultInstance();
    }

    /**
     * Succeeds here every time, because the message's isInitialized can only return true.
     */
    public SystemActivityPrizesConditionConfig build() {
      SystemActivityPrizesConditionConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    /**
     * Copies all eight values but only the set bits, so an unset field's stored value is carried
     * along yet ignored by writeTo, equals and hashCode.
     */
    public SystemActivityPrizesConditionConfig buildPartial() {
      SystemActivityPrizesConditionConfig result = new SystemActivityPrizesConditionConfig(this);
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
        to_bitField0_ |= 0x00000001;
      }
      result.receiveStatus_ = receiveStatus_;
      if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
        to_bitField0_ |= 0x00000002;
      }
      result.prizesPictureUrl_ = prizesPictureUrl_;
      if (((from_bitField0_ & 0x00000004) == 0x00000004)) {
        to_bitField0_ |= 0x00000004;
      }
      result.prizesNum_ = prizesNum_;
      if (((from_bitField0_ & 0x00000008) == 0x00000008)) {
        to_bitField0_ |= 0x00000008;
      }
      result.pkId_ = pkId_;
      if (((from_bitField0_ & 0x00000010) == 0x00000010)) {
        to_bitField0_ |= 0x00000010;
      }
      result.prizesDiscription_ = prizesDiscription_;
      if (((from_bitField0_ & 0x00000020) == 0x00000020)) {
        to_bitField0_ |= 0x00000020;
      }
      result.prizesType_ = prizesType_;
      if (((from_bitField0_ & 0x00000040) == 0x00000040)) {
        to_bitField0_ |= 0x00000040;
      }
      result.prizesConditionMember_ = prizesConditionMember_;
      if (((from_bitField0_ & 0x00000080) == 0x00000080)) {
        to_bitField0_ |= 0x00000080;
      }
      result.prizesConditionDenominator_ = prizesConditionDenominator_;
      // The mask is assigned once, after all bits have been gathered.
      result.bitField0_ = to_bitField0_;
      onBuilt();
      return result;
    }

    public SystemActivityPrizesConditionConfig.Builder clone() {
      return (SystemActivityPrizesConditionConfig.Builder) super.clone();
    }
    /**
     * Reflective field operations delegate to the base class and its accessor table.
     */
    public SystemActivityPrizesConditionConfig.Builder setField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (SystemActivityPrizesConditionConfig.Builder) super.setField(field, value);
    }
    public SystemActivityPrizesConditionConfig.Builder clearField(
        Descriptors.FieldDescriptor field) {
      return (SystemActivityPrizesConditionConfig.Builder) super.clearField(field);
    }
    public SystemActivityPrizesConditionConfig.Builder clearOneof(
        Descriptors.OneofDescriptor oneof) {
      return (SystemActivityPrizesConditionConfig.Builder) super.clearOneof(oneof);
    }
    public SystemActivityPrizesConditionConfig.Builder setRepeatedField(
        Descriptors.FieldDescriptor field,
        int index, Object value) {
      return (SystemActivityPrizesConditionConfig.Builder) super.setRepeatedField(field, index, value);
    }
    public SystemActivityPrizesConditionConfig.Builder addRepeatedField(
        Descriptors.FieldDescriptor field,
        Object value) {
      return (SystemActivityPrizesConditionConfig.Builder) super.addRepeatedField(field, value);
    }
    /**
     * Typed merge for this message type, reflective merge for any other Message.
     */
    public SystemActivityPrizesConditionConfig.Builder mergeFrom(Message other) {
      if (other instanceof SystemActivityPrizesConditionConfig) {
        return mergeFrom((SystemActivityPrizesConditionConfig)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    /**
     * Copies only the fields set in other. Values already in this builder survive for any field
     * other leaves unset.
     */
    public SystemActivityPrizesConditionConfig.Builder mergeFrom(SystemActivityPrizesConditionConfig other) {
      // Identity check: the default instance has nothing to copy.
      if (other == SystemActivityPrizesConditionConfig.getDefaultInstance()) return this;
      if (other.hasReceiveStatus()) {
        setReceiveStatus(other.getReceiveStatus());
      }
      if (other.hasPrizesPictureUrl()) {
        bitField0_ |= 0x00000002;
        // Copies the String or ByteString reference without decoding it.
        prizesPictureUrl_ = other.prizesPictureUrl_;
        onChanged();
      }
      if (other.hasPrizesNum()) {
        setPrizesNum(other.getPrizesNum());
      }
      if (other.hasPkId()) {
        bitField0_ |= 0x00000008;
        pkId_ = other.pkId_;
        onChanged();
      }
      if (other.hasPrizesDiscription()) {
        bitField0_ |= 0x00000010;
        prizesDiscription_ = other.prizesDiscription_;
        onChanged();
      }
      if (other.hasPrizesType()) {
        setPrizesType(other.getPrizesType());
      }
      if (other.hasPrizesConditionMember()) {
        setPrizesConditionMember(other.getPrizesConditionMember());
      }
      if (other.hasPrizesConditionDenominator()) {
        setPrizesConditionDenominator(other.getPrizesConditionDenominator());
      }
      // Adds other's unknown fields to this builder's.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    public final boolean isInitialized() {
      // No field is required.
      return true;
    }

    /**
     * Parses the stream into a new message and merges it into this builder, returning this for
     * chaining.
     */
    public SystemActivityPrizesConditionConfig.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      SystemActivityPrizesConditionConfig parsedMessage = null;
      try {
        parsedMessage = SystemActivityPrizesConditionConfig.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (SystemActivityPrizesConditionConfig) e.getUnfinishedMessage();
        // Rethrows the wrapped IOException if there is one.
        throw e.unwrapIOException();
      } finally {
        // merge whatever was parsed, even a partial message
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }
    /**
     * Builder has-bits, with the same layout as the message's.
     */
    private int bitField0_;

    private int receiveStatus_ ;
    /**
     * <pre>
     * 领奖状态
     * </pre>
     */
    public boolean hasReceiveStatus() {
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 领奖状态
     * </pre>
     */
    public int getReceiveStatus() {
      return receiveStatus_;
    }
    /**
     * <pre>
     * 领奖状态
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setReceiveStatus(int value) {
      // Marks receiveStatus present even when the value is 0.
      bitField0_ |= 0x00000001;
      receiveStatus_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 领奖状态
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearReceiveStatus() {
      // Clears bit 1 and restores 0.
      bitField0_ = (bitField0_ & ~0x00000001);
      receiveStatus_ = 0;
      onChanged();
      return this;
    }

    /**
     * Starts as the empty String.
     */
    private Object prizesPictureUrl_ = "";
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    public boolean hasPrizesPictureUrl() {
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    public String getPrizesPictureUrl() {
      // Builder-side lazy decode: valid UTF-8 bytes are replaced by their String.
      Object ref = prizesPictureUrl_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          prizesPictureUrl_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    public com.google.protobuf.ByteString
        getPrizesPictureUrlBytes() {
      // Encodes a String and keeps the bytes.
      Object ref = prizesPictureUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        prizesPictureUrl_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesPictureUrl(
        String value) {
      // null is rejected. Use clearPrizesPictureUrl to unset the field.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      prizesPictureUrl_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPrizesPictureUrl() {
      bitField0_ = (bitField0_ & ~0x00000002);
      // Restores the default instance's value, the empty string.
      prizesPictureUrl_ = getDefaultInstance().getPrizesPictureUrl();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品图片地址
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesPictureUrlBytes(
        com.google.protobuf.ByteString value) {
      // Raw bytes, not checked for valid UTF-8.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000002;
      prizesPictureUrl_ = value;
      onChanged();
      return this;
    }

    private int prizesNum_ ;
    /**
     * <pre>
     * 奖品数量
     * </pre>
     */
    public boolean hasPrizesNum() {
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 奖品数量
     * </pre>
     */
    public int getPrizesNum() {
      return prizesNum_;
    }
    /**
     * <pre>
     * 奖品数量
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesNum(int value) {
      // Sets bit 4, so prizesNum is written even when it is 0.
      bitField0_ |= 0x00000004;
      prizesNum_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品数量
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPrizesNum() {
      // Clears bit 4 and sets the value back to 0.
      bitField0_ = (bitField0_ & ~0x00000004);
      prizesNum_ = 0;
      onChanged();
      return this;
    }

    private Object pkId_ = "";
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    public boolean hasPkId() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    public String getPkId() {
      // Lazy decode for pkId.
      Object ref = pkId_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          pkId_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    public com.google.protobuf.ByteString
        getPkIdBytes() {
      Object ref = pkId_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        pkId_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPkId(
        String value) {
      // null is rejected before any change.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      pkId_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPkId() {
      bitField0_ = (bitField0_ & ~0x00000008);
      // Restores the empty default with bit 8 cleared.
      pkId_ = getDefaultInstance().getPkId();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品ID
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPkIdBytes(
        com.google.protobuf.ByteString value) {
      // Bytes are stored unchecked.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000008;
      pkId_ = value;
      onChanged();
      return this;
    }

    private Object prizesDiscription_ = "";
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    public boolean hasPrizesDiscription() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    public String getPrizesDiscription() {
      // Lazy decode for prizesDiscription.
      Object ref = prizesDiscription_;
      if (!(ref instanceof String)) {
        com.google.protobuf.ByteString bs =
            (com.google.protobuf.ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          prizesDiscription_ = s;
        }
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    public com.google.protobuf.ByteString
        getPrizesDiscriptionBytes() {
      Object ref = prizesDiscription_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        prizesDiscription_ = b;
        return b;
      } else {
        return (com.google.protobuf.ByteString) ref;
      }
    }
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesDiscription(
        String value) {
      // null is rejected before any change.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      prizesDiscription_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPrizesDiscription() {
      bitField0_ = (bitField0_ & ~0x00000010);
      // Restores the empty default with bit 0x10 cleared.
      prizesDiscription_ = getDefaultInstance().getPrizesDiscription();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品描述
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesDiscriptionBytes(
        com.google.protobuf.ByteString value) {
      // Bytes are stored unchecked.
      if (value == null) {
    throw new NullPointerException();
  }
  bitField0_ |= 0x00000010;
      prizesDiscription_ = value;
      onChanged();
      return this;
    }

    private int prizesType_ ;
    /**
     * <pre>
     * 奖品类型
     * </pre>
     */
    public boolean hasPrizesType() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    }
    /**
     * <pre>
     * 奖品类型
     * </pre>
     */
    public int getPrizesType() {
      return prizesType_;
    }
    /**
     * <pre>
     * 奖品类型
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesType(int value) {
      // Sets bit 0x20.
      bitField0_ |= 0x00000020;
      prizesType_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品类型
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPrizesType() {
      // Clears bit 0x20 and restores 0.
      bitField0_ = (bitField0_ & ~0x00000020);
      prizesType_ = 0;
      onChanged();
      return this;
    }

    private int prizesConditionMember_ ;
    /**
     * <pre>
     * 奖品兑换条件分子
     * </pre>
     */
    public boolean hasPrizesConditionMember() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    }
    /**
     * <pre>
     * 奖品兑换条件分子
     * </pre>
     */
    public int getPrizesConditionMember() {
      return prizesConditionMember_;
    }
    /**
     * <pre>
     * 奖品兑换条件分子
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesConditionMember(int value) {
      // Sets bit 0x40.
      bitField0_ |= 0x00000040;
      prizesConditionMember_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品兑换条件分子
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPrizesConditionMember() {
      // Clears bit 0x40 and restores 0.
      bitField0_ = (bitField0_ & ~0x00000040);
      prizesConditionMember_ = 0;
      onChanged();
      return this;
    }

    private int prizesConditionDenominator_ ;
    /**
     * <pre>
     * 奖品兑换条件分母
     * </pre>
     */
    public boolean hasPrizesConditionDenominator() {
      return ((bitField0_ & 0x00000080) == 0x00000080);
    }
    /**
     * <pre>
     * 奖品兑换条件分母
     * </pre>
     */
    public int getPrizesConditionDenominator() {
      return prizesConditionDenominator_;
    }
    /**
     * <pre>
     * 奖品兑换条件分母
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder setPrizesConditionDenominator(int value) {
      // Sets bit 0x80. A denominator of 0 is stored and written like any other value.
      bitField0_ |= 0x00000080;
      prizesConditionDenominator_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * 奖品兑换条件分母
     * </pre>
     */
    public SystemActivityPrizesConditionConfig.Builder clearPrizesConditionDenominator() {
      // Clears bit 0x80 and restores 0.
      bitField0_ = (bitField0_ & ~0x00000080);
      prizesConditionDenominator_ = 0;
      onChanged();
      return this;
    }
    public final SystemActivityPrizesConditionConfig.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Replaces the builder's unknown fields as a whole.
      return super.setUnknownFields(unknownFields);
    }

    public final SystemActivityPrizesConditionConfig.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      // Merges into the existing unknown fields.
      return super.mergeUnknownFields(unknownFields);
    }
  }

        public static SystemActivityPrizesConditionConfig getDefaultInstance() {
            // Shared empty instance.
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemActivityPrizesConditionConfig> parser() {
            // Returns the same object as PARSER.
            return PARSER;
        }

        @Override
        public Parser<SystemActivityPrizesConditionConfig> getParserForType() {
            // Same parser, reached through an instance.
            return PARSER;
        }

        @Override
        public SystemActivityPrizesConditionConfig getDefaultInstanceForType() {
            // Same object that getDefaultInstance returns.
            return DEFAULT_INSTANCE;
        }

    }

  /**
   * Read view shared by UserFashionOrRoomDecorate and its Builder: six int fields and one string
   * field, each with a has method that reports presence.
   */
  public interface UserFashionOrRoomDecorateOrBuilder extends
      MessageOrBuilder {

    boolean hasFashionOrPropId();
    int getFashionOrPropId();

    boolean hasFashionOrPropUrl();
    String getFashionOrPropUrl();
    ByteString
        getFashionOrPropUrlBytes();

    boolean hasFashionOrPropLable();
    int getFashionOrPropLable();

    boolean hasFashionGem();
    int getFashionGem();

    boolean hasFashionModel();
    int getFashionModel();

    boolean hasFashionGender();
    int getFashionGender();

    boolean hasType();
    int getType();
  }

  /**
   * Immutable message with seven optional fields. The size and hash are cached after their first
   * computation.
   *
   * Protobuf type {@code com.pellelix.user.UserFashionOrRoomDecorate}
   */
  public  static final class UserFashionOrRoomDecorate extends
      GeneratedMessageV3 implements
      UserFashionOrRoomDecorateOrBuilder {
        /**
         * Field numbers. Every field except 2 is a ZigZag varint, so fashion_gem 4 has tag (4 <<
         * 3) | 0 = 32, while the string field 2 has tag 18.
         */
        public static final int FASHION_GEM_FIELD_NUMBER = 4;
        public static final int FASHION_GENDER_FIELD_NUMBER = 6;
        public static final int FASHION_MODEL_FIELD_NUMBER = 5;
        public static final int FASHION_OR_PROP_ID_FIELD_NUMBER = 1;
        public static final int FASHION_OR_PROP_LABLE_FIELD_NUMBER = 3;
        public static final int FASHION_OR_PROP_URL_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
    /**
     * Field values, each 0 or empty when unset.
     */
    private int fashionOrPropId_;
    /**
     * Holds a String or a ByteString. The field is volatile so the lazy swap is seen across
     * threads.
     */
    private volatile Object fashionOrPropUrl_;
    private int fashionOrPropLable_;
    private int fashionGem_;
    private int fashionModel_;
    private int fashionGender_;
    private int type_;
    /**
     * Has-bits 1, 2, 4, 8, 16, 32 and 64, for fields 1 to 7 in order.
     */
    private int bitField0_;

        /**
         * Every parse path creates messages through the parsing constructor here.
         */
        @Deprecated
        public static final Parser<UserFashionOrRoomDecorate> PARSER = new AbstractParser<UserFashionOrRoomDecorate>() {
            @Override
            public UserFashionOrRoomDecorate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserFashionOrRoomDecorate(input, extensionRegistry);
            }
        };

        /**
         * Called from Builder.buildPartial, which fills in the values and bits afterwards.
         */
        private UserFashionOrRoomDecorate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            // Marks the initialization check as not yet run.
            this.memoizedIsInitialized = -1;
        }

        /**
         * Sets every field to its default with no has-bit set. Both the default instance and the
         * parsing constructor start from this state.
         */
        private UserFashionOrRoomDecorate() {
            this.memoizedIsInitialized = -1;
            this.fashionOrPropId_ = 0;
            this.fashionOrPropUrl_ = "";
            this.fashionOrPropLable_ = 0;
            this.fashionGem_ = 0;
            this.fashionModel_ = 0;
            this.fashionGender_ = 0;
            this.type_ = 0;
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Reads tags until 0, or until parseUnknownField returns false. Each known tag sets its
         * bit and value, and a repeated field keeps its last value. A null registry falls through
         * to the NullPointerException after the block.
         */
        private UserFashionOrRoomDecorate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // (field number << 3) | wire type, or 0 at the end of input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                // Tag 8 is field 1 as a varint, ZigZag-decoded.
                                this.bitField0_ |= 1;
                                this.fashionOrPropId_ = input.readSInt32();
                            } else if (tag == 18) {
                                // Tag 18 is field 2 as bytes, decoded only when read as a String.
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.fashionOrPropUrl_ = bs;
                            } else if (tag == 24) {
                                // Tag 24 = (3 << 3) | 0.
                                this.bitField0_ |= 4;
                                this.fashionOrPropLable_ = input.readSInt32();
                            } else if (tag == 32) {
                                // Tag 32 = (4 << 3) | 0.
                                this.bitField0_ |= 8;
                                this.fashionGem_ = input.readSInt32();
                            } else if (tag == 40) {
                                // Tag 40 = (5 << 3) | 0.
                                this.bitField0_ |= 16;
                                this.fashionModel_ = input.readSInt32();
                            } else if (tag == 48) {
                                // Tag 48 = (6 << 3) | 0.
                                this.bitField0_ |= 32;
                                this.fashionGender_ = input.readSInt32();
                            } else if (tag == 56) {
                                // Tag 56 = (7 << 3) | 0, the last known field.
                                this.bitField0_ |= 64;
                                this.type_ = input.readSInt32();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                // A false return from parseUnknownField ends the loop without an
                                // error.
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partial message so callers can merge it.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // An I/O failure is wrapped together with the partial message.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Unknown fields are built before rethrowing, so the partial message can
                        // be used.
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                // Normal finish, matching the failure path.
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            // Reached only when extensionRegistry is null.
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // First access runs the outer class's static initializer.
            return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            // Accessor table bound to this class and its Builder.
            return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFashionOrRoomDecorate.class, UserFashionOrRoomDecorate.Builder.class);
        }

        @Override
        public boolean hasFashionOrPropId() {
            // Checks bit 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getFashionOrPropId() {
            // Returns 0 when the field is unset.
            return this.fashionOrPropId_;
        }

        @Override
        public boolean hasFashionOrPropUrl() {
            // Checks bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getFashionOrPropUrl() {
            // A cached String is returned directly. Otherwise the bytes are decoded and cached
            // only when they are valid UTF-8.
            Object ref = this.fashionOrPropUrl_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.fashionOrPropUrl_ = s;
            }
            return s;
        }

    public ByteString
        getFashionOrPropUrlBytes() {
      // Encodes a String once and stores the bytes.
      Object ref = fashionOrPropUrl_;
      if (ref instanceof String) {
        com.google.protobuf.ByteString b =
            com.google.protobuf.ByteString.copyFromUtf8(
                (String) ref);
        fashionOrPropUrl_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public boolean hasFashionOrPropLable() {
      // Checks bit 4. getFashionOrPropLable returns 0 when the field is unset.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    } public int getFashionOrPropLable() {
      return fashionOrPropLable_;
    }

    public boolean hasFashionGem() {
      // Checks bit 8 for fashionGem.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    } public int getFashionGem() {
      return fashionGem_;
    }

    public boolean hasFashionModel() {
      // Checks bit 16 for fashionModel.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    } public int getFashionModel() {
      return fashionModel_;
    }

    public boolean hasFashionGender() {
      // Checks bit 32 for fashionGender.
      return ((bitField0_ & 0x00000020) == 0x00000020);
    } public int getFashionGender() {
      return fashionGender_;
    }

    public boolean hasType() {
      // Checks bit 64 for type, the last has-bit.
      return ((bitField0_ & 0x00000040) == 0x00000040);
    } public int getType() {
      return type_;
    }

    /**
     * -1 means unchecked and 1 means true. No field is required, so it ends at 1.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    /**
     * Writes set fields in field-number order, then the unknown fields.
     */
    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // ZigZag encoding: -3 goes out as varint 5.
        output.writeSInt32(1, fashionOrPropId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 2, fashionOrPropUrl_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        output.writeSInt32(3, fashionOrPropLable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        output.writeSInt32(4, fashionGem_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        output.writeSInt32(5, fashionModel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        output.writeSInt32(6, fashionGender_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        output.writeSInt32(7, type_);
      }
      // Unknown fields are written last.
      unknownFields.writeTo(output);
    }

    /**
     * Memoized, where -1 means not computed.
     */
    public int getSerializedSize() {
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Field 1 with value 100: 1 tag byte plus ZigZag 200, which needs 2 varint bytes, 3 bytes
        // in all.
        size += CodedOutputStream
          .computeSInt32Size(1, fashionOrPropId_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(2, fashionOrPropUrl_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += CodedOutputStream
          .computeSInt32Size(3, fashionOrPropLable_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += CodedOutputStream
          .computeSInt32Size(4, fashionGem_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        size += CodedOutputStream
          .computeSInt32Size(5, fashionModel_);
      }
      if (((bitField0_ & 0x00000020) == 0x00000020)) {
        size += CodedOutputStream
          .computeSInt32Size(6, fashionGender_);
      }
      if (((bitField0_ & 0x00000040) == 0x00000040)) {
        size += CodedOutputStream
          .computeSInt32Size(7, type_);
      }
      size += unknownFields.getSerializedSize();
      // Cached, because set fields don't change after construction.
      memoizedSize = size;
      return size;
    }

    /**
     * Compares presence, then value, for each field, then the unknown fields. The chained && stops
     * comparing after the first mismatch.
     */
    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof UserFashionOrRoomDecorate)) {
        // Objects of other types go to the superclass comparison.
        return super.equals(obj);
      }
      UserFashionOrRoomDecorate other = (UserFashionOrRoomDecorate) obj;

      boolean result = true;
      result = result && (hasFashionOrPropId() == other.hasFashionOrPropId());
      if (hasFashionOrPropId()) {
        result = result && (getFashionOrPropId()
            == other.getFashionOrPropId());
      }
      result = result && (hasFashionOrPropUrl() == other.hasFashionOrPropUrl());
      if (hasFashionOrPropUrl()) {
        // Compares decoded Strings.
        result = result && getFashionOrPropUrl()
            .equals(other.getFashionOrPropUrl());
      }
      result = result && (hasFashionOrPropLable() == other.hasFashionOrPropLable());
      if (hasFashionOrPropLable()) {
        result = result && (getFashionOrPropLable()
            == other.getFashionOrPropLable());
      }
      result = result && (hasFashionGem() == other.hasFashionGem());
      if (hasFashionGem()) {
        result = result && (getFashionGem()
            == other.getFashionGem());
      }
      result = result && (hasFashionModel() == other.hasFashionModel());
      if (hasFashionModel()) {
        result = result && (getFashionModel()
            == other.getFashionModel());
      }
      result = result && (hasFashionGender() == other.hasFashionGender());
      if (hasFashionGender()) {
        result = result && (getFashionGender()
            == other.getFashionGender());
      }
      result = result && (hasType() == other.hasType());
      if (hasType()) {
        result = result && (getType()
            == other.getType());
      }
      // The unknown fields must match as well.
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // Memoized, where 0 means not yet computed.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // 779 plus the descriptor hash.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFashionOrPropId()) {
        // With running value h and fashionOrPropId 2, the hash becomes 53 * (37 * h + 1) + 2.
        hash = (37 * hash) + 1;
        hash = (53 * hash) + getFashionOrPropId();
      }
      if (hasFashionOrPropUrl()) {
        hash = (37 * hash) + 2;
        hash = (53 * hash) + getFashionOrPropUrl().hashCode();
      }
      if (hasFashionOrPropLable()) {
        hash = (37 * hash) + 3;
        hash = (53 * hash) + getFashionOrPropLable();
      }
      if (hasFashionGem()) {
        hash = (37 * hash) + 4;
        hash = (53 * hash) + getFashionGem();
      }
      if (hasFashionModel()) {
        hash = (37 * hash) + 5;
        hash = (53 * hash) + getFashionModel();
      }
      if (hasFashionGender()) {
        hash = (37 * hash) + 6;
        hash = (53 * hash) + getFashionGender();
      }
      if (hasType()) {
        hash = (37 * hash) + 7;
        hash = (53 * hash) + getType();
      }
      // Multiplier 29 for the unknown fields.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

    /**
     * In-memory parse through PARSER.
     */
    public static UserFashionOrRoomDecorate parseFrom(
        java.nio.ByteBuffer data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        java.nio.ByteBuffer data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        ByteString data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        ByteString data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    public static UserFashionOrRoomDecorate parseFrom(byte[] data)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        byte[] data,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      return PARSER.parseFrom(data, extensionRegistry);
    }
    /**
     * Stream parse. An IOException cause is rethrown as it was.
     */
    public static UserFashionOrRoomDecorate parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }
    /**
     * Length-prefixed read.
     */
    public static UserFashionOrRoomDecorate parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input);
    }
    public static UserFashionOrRoomDecorate parseDelimitedFrom(
        java.io.InputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        CodedInputStream input)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input);
    }
    public static UserFashionOrRoomDecorate parseFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return GeneratedMessageV3
          .parseWithIOException(PARSER, input, extensionRegistry);
    }

    /**
     * Reflective factory, the same as newBuilder().
     */
    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserFashionOrRoomDecorate prototype) {
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    /**
     * Fresh builder for the default instance, a merged copy for any other message.
     */
    public Builder toBuilder() {
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    /**
     * Builder tied to a parent for change notifications.
     */
    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

        /**
         * Mutable form of the message. buildPartial copies its fields into a new message, so later
         * changes don't reach messages already built.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserFashionOrRoomDecorateOrBuilder {
            private int bitField0_;
            private int fashionGem_;
            private int fashionGender_;
            private int fashionModel_;
            private int fashionOrPropId_;
            private int fashionOrPropLable_;
            /**
             * Has no initializer here. Both constructors set it to the empty String, so the
             * getters never see null.
             */
            private Object fashionOrPropUrl_;
            private int type_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
            }

            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFashionOrRoomDecorate.class, Builder.class);
            }

            /**
             * Empty builder with every bit clear.
             */
            private Builder() {
                this.fashionOrPropUrl_ = "";
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent builderParent) {
                super(builderParent);
                this.fashionOrPropUrl_ = "";
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (GeneratedMessageV3.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Resets the values and clears the bits: -2, -3, -5, -9, -17, -33 and -65 are ~1, ~2,
             * ~4, ~8, ~16, ~32 and ~64.
             */
            public Builder clear() {
                super.clear();
                this.fashionOrPropId_ = 0;
                this.bitField0_ &= -2;
                this.fashionOrPropUrl_ = "";
                this.bitField0_ &= -3;
                this.fashionOrPropLable_ = 0;
                this.bitField0_ &= -5;
                this.fashionGem_ = 0;
                this.bitField0_ &= -9;
                this.fashionModel_ = 0;
                this.bitField0_ &= -17;
                this.fashionGender_ = 0;
                this.bitField0_ &= -33;
                this.type_ = 0;
                this.bitField0_ &= -65;
                return this;
            }

            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
            }

            public UserFashionOrRoomDecorate getDefaultInstanceForType() {
                return UserFashionOrRoomDecorate.getDefaultInstance();
            }

            /**
             * The message's check can only return true, so build does not throw here.
             */
            public UserFashionOrRoomDecorate build() {
                UserFashionOrRoomDecorate result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            /**
             * Copies all seven values but only the set bits.
             */
            public UserFashionOrRoomDecorate buildPartial() {
                UserFashionOrRoomDecorate userFashionOrRoomDecorate = new UserFashionOrRoomDecorate(this);
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
                    // A plain assignment has the same effect as OR here, because toBits is still
                    // 0.
                    toBits = 1;
                }
                userFashionOrRoomDecorate.fashionOrPropId_ = this.fashionOrPropId_;
                if ((fromBits & 2) == 2) {
                    toBits |= 2;
                }
                userFashionOrRoomDecorate.fashionOrPropUrl_ = this.fashionOrPropUrl_;
                if ((fromBits & 4) == 4) {
                    toBits |= 4;
                }
                userFashionOrRoomDecorate.fashionOrPropLable_ = this.fashionOrPropLable_;
                if ((fromBits & 8) == 8) {
                    toBits |= 8;
                }
                userFashionOrRoomDecorate.fashionGem_ = this.fashionGem_;
                if ((fromBits & 16) == 16) {
                    toBits |= 16;
                }
                userFashionOrRoomDecorate.fashionModel_ = this.fashionModel_;
                if ((fromBits & 32) == 32) {
                    toBits |= 32;
                }
                userFashionOrRoomDecorate.fashionGender_ = this.fashionGender_;
                if ((fromBits & 64) == 64) {
                    toBits |= 64;
                }
                userFashionOrRoomDecorate.type_ = this.type_;
                // The mask is applied once all the bits have been gathered.
                userFashionOrRoomDecorate.bitField0_ = toBits;
                onBuilt();
                return userFashionOrRoomDecorate;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

            /**
             * Reflective operations delegate to the base class.
             */
            public Builder setField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.setField(fieldDescriptor, obj);
            }

            public Builder clearField(Descriptors.FieldDescriptor fieldDescriptor) {
                return (Builder) super.clearField(fieldDescriptor);
            }

            public Builder clearOneof(Descriptors.OneofDescriptor oneofDescriptor) {
                return (Builder) super.clearOneof(oneofDescriptor);
            }

            public Builder setRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, int index, Object obj) {
                return (Builder) super.setRepeatedField(fieldDescriptor, index, obj);
            }

            public Builder addRepeatedField(Descriptors.FieldDescriptor fieldDescriptor, Object obj) {
                return (Builder) super.addRepeatedField(fieldDescriptor, obj);
            }

            public Builder mergeFrom(Message message) {
                // Typed merge for this type, reflective merge otherwise.
                return message instanceof UserFashionOrRoomDecorate ? mergeFrom((UserFashionOrRoomDecorate) message) : (Builder) super.mergeFrom(message);
            }

            public Builder mergeFrom(UserFashionOrRoomDecorate userFashionOrRoomDecorate) {
                // Default instance: there is nothing to copy.
                if (userFashionOrRoomDecorate == UserFashionOrRoomDecorate.getDefaultInstance()) {
                    return this;
                }
                if (userFashionOrRoomDecorate.hasFashionOrPropId()) {
                    // Numeric fields go through their setters, which set the bit and notify.
                    setFashionOrPropId(userFashionOrRoomDecorate.getFashionOrPropId());
                }
                if (userFashionOrRoomDecorate.hasFashionOrPropUrl()) {
                    this.bitField0_ |= 2;
                    // Copies the String or ByteString reference without decoding it.
                    this.fashionOrPropUrl_ = userFashionOrRoomDecorate.fashionOrPropUrl_;
                    onChanged();
                }
                if (userFashionOrRoomDecorate.hasFashionOrPropLable()) {
                    setFashionOrPropLable(userFashionOrRoomDecorate.getFashionOrPropLable());
                }
                if (userFashionOrRoomDecorate.hasFashionGem()) {
                    setFashionGem(userFashionOrRoomDecorate.getFashionGem());
                }
                if (userFashionOrRoomDecorate.hasFashionModel()) {
                    setFashionModel(userFashionOrRoomDecorate.getFashionModel());
                }
                if (userFashionOrRoomDecorate.hasFashionGender()) {
                    setFashionGender(userFashionOrRoomDecorate.getFashionGender());
                }
                if (userFashionOrRoomDecorate.hasType()) {
                    setType(userFashionOrRoomDecorate.getType());
                }
                // Merges other's unknown fields in.
                mergeUnknownFields(userFashionOrRoomDecorate.unknownFields);
                onChanged();
                return this;
            }

            public final boolean isInitialized() {
                // No field is required.
                return true;
            }

            /**
             * Parses a full message, then merges it, and returns this.
             */
            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UserFashionOrRoomDecorate userFashionOrRoomDecorate = null;
                try {
                    userFashionOrRoomDecorate = UserFashionOrRoomDecorate.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    userFashionOrRoomDecorate = (UserFashionOrRoomDecorate) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException if there is one.
                    throw e.unwrapIOException();
                } finally {
                    // Runs on both paths, merging either the complete or the partial message.
                    if (userFashionOrRoomDecorate != null) {
                        mergeFrom(userFashionOrRoomDecorate);
                    }
                }
                return this;
            }

            public boolean hasFashionOrPropId() {
                return (this.bitField0_ & 1) == 1;
            }

            public int getFashionOrPropId() {
                return this.fashionOrPropId_;
            }

            public Builder setFashionOrPropId(int value) {
                // Sets bit 1 even when the value is 0.
                this.bitField0_ |= 1;
                this.fashionOrPropId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionOrPropId() {
                // Clears bit 1 with ~1, which is -2.
                this.bitField0_ &= -2;
                this.fashionOrPropId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFashionOrPropUrl() {
                return (this.bitField0_ & 2) == 2;
            }

            public String getFashionOrPropUrl() {
                // Builder-side lazy decode: valid UTF-8 bytes are replaced by their String.
                Object obj = this.fashionOrPropUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                ByteString bs = (ByteString) obj;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.fashionOrPropUrl_ = s;
                }
                return s;
            }

            public ByteString getFashionOrPropUrlBytes() {
                // Returns the bytes as they are, or encodes and caches a String.
                Object obj = this.fashionOrPropUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString b = ByteString.copyFromUtf8((String) obj);
                this.fashionOrPropUrl_ = b;
                return b;
            }

            public Builder setFashionOrPropUrl(String str) {
                // A null argument falls through to the NullPointerException. Otherwise bit 2 is
                // set.
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.fashionOrPropUrl_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFashionOrPropUrl() {
                // Clears bit 2 and restores the default instance's empty value.
                this.bitField0_ &= -3;
                this.fashionOrPropUrl_ = UserFashionOrRoomDecorate.getDefaultInstance().getFashionOrPropUrl();
                onChanged();
                return this;
            }

            public Builder setFashionOrPropUrlBytes(ByteString byteString) {
                // Raw bytes are accepted without a UTF-8 check, and null is rejected below.
                if (byteString != null) {
                    this.bitField0_ |= 2;
                    this.fashionOrPropUrl_ = byteString;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public boolean hasFashionOrPropLable() {
                return (this.bitField0_ & 4) == 4;
            }

            public int getFashionOrPropLable() {
                return this.fashionOrPropLable_;
            }

            public Builder setFashionOrPropLable(int value) {
                // Sets bit 4.
                this.bitField0_ |= 4;
                this.fashionOrPropLable_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionOrPropLable() {
                // Clears the bit with ~4, which is -5.
                this.bitField0_ &= -5;
                this.fashionOrPropLable_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFashionGem() {
                return (this.bitField0_ & 8) == 8;
            }

            public int getFashionGem() {
                return this.fashionGem_;
            }

            public Builder setFashionGem(int value) {
                // Sets bit 8.
                this.bitField0_ |= 8;
                this.fashionGem_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionGem() {
                // Clears the bit with ~8, which is -9.
                this.bitField0_ &= -9;
                this.fashionGem_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFashionModel() {
                return (this.bitField0_ & 16) == 16;
            }

            public int getFashionModel() {
                return this.fashionModel_;
            }

            public Builder setFashionModel(int value) {
                // Sets bit 16.
                this.bitField0_ |= 16;
                this.fashionModel_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionModel() {
                // Clears the bit with ~16, which is -17.
                this.bitField0_ &= -17;
                this.fashionModel_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFashionGender() {
                return (this.bitField0_ & 32) == 32;
            }

            public int getFashionGender() {
                return this.fashionGender_;
            }

            public Builder setFashionGender(int value) {
                // Sets bit 32.
                this.bitField0_ |= 32;
                this.fashionGender_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionGender() {
                // Clears the bit with ~32, which is -33.
                this.bitField0_ &= -33;
                this.fashionGender_ = 0;
                onChanged();
                return this;
            }

            public boolean hasType() {
                return (this.bitField0_ & 64) == 64;
            }

            public int getType() {
                return this.type_;
            }

            public Builder setType(int value) {
                // Sets bit 64.
                this.bitField0_ |= 64;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                // Clears the bit with ~64, which is -65.
                this.bitField0_ &= -65;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                // Replaces the unknown fields.
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                // Merges into the existing unknown fields.
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }

    /**
     * Assigned in the static block just below. PARSER, declared above, is already set by then.
     */
    private static final UserFashionOrRoomDecorate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserFashionOrRoomDecorate();
    }

    public static UserFashionOrRoomDecorate getDefaultInstance() {
      // Shared empty instance.
      return DEFAULT_INSTANCE;
    }

    public static Parser<UserFashionOrRoomDecorate> parser() {
      // Returns the same object as PARSER.
      return PARSER;
    }

    @Override
    public Parser<UserFashionOrRoomDecorate> getParserForType() {
      return PARSER;
    }

    public UserFashionOrRoomDecorate getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
    }

  }

    /**
     * Read view shared by UserDefinedTemplate and its Builder: five string fields, each with has,
     * String and ByteString accessors.
     */
    public interface UserDefinedTemplateOrBuilder extends MessageOrBuilder {
        boolean hasImageName();

        String getImageName();

        ByteString getImageNameBytes();

        boolean hasImageSize();

        String getImageSize();

        ByteString getImageSizeBytes();

        boolean hasNullPosition();

        String getNullPosition();

        ByteString getNullPositionBytes();

        boolean hasImagePosition();

        String getImagePosition();

        ByteString getImagePositionBytes();

        boolean hasQrCodeAddress();

        String getQrCodeAddress();

        ByteString getQrCodeAddressBytes();
    }

    /**
     * Protobuf type {@code com.pellelix.user.UserDefinedTemplate}
     */
    public static final class UserDefinedTemplate extends GeneratedMessageV3 implements UserDefinedTemplateOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Field numbers 1 to 5, all strings, so each tag is (n << 3) | 2: 10, 18, 26, 34 and 42.
         */
        public static final int IMAGE_NAME_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString. The field is volatile so the lazy swap is visible across
         * threads.
         */
        private volatile Object imageName_;
        public static final int IMAGE_SIZE_FIELD_NUMBER = 2;
        private volatile Object imageSize_;
        public static final int NULL_POSITION_FIELD_NUMBER = 3;
        private volatile Object nullPosition_;
        public static final int IMAGE_POSITION_FIELD_NUMBER = 4;
        private volatile Object imagePosition_;
        public static final int QR_CODE_ADDRESS_FIELD_NUMBER = 5;
        private volatile Object qrCodeAddress_;
        /**
         * Has-bits 1, 2, 4, 8 and 16, for fields 1 to 5.
         */
        private int bitField0_;
        /**
         * Has no initializer. Both constructors set it to -1, which means unchecked.
         */
        private byte memoizedIsInitialized;
        /**
         * Assigned in the static block at the end of the class. Static initializers run in textual
         * order, so PARSER is set first.
         */
        private static final UserDefinedTemplate DEFAULT_INSTANCE;
        /**
         * Every parse path builds messages through the parsing constructor.
         */
        @Deprecated
        public static final Parser<UserDefinedTemplate> PARSER = new AbstractParser<UserDefinedTemplate>() {
            @Override
            public UserDefinedTemplate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserDefinedTemplate(input, extensionRegistry);
            }
        };

        /**
         * Used by Builder.buildPartial.
         */
        private UserDefinedTemplate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * All five strings start empty, and no bit is set.
         */
        private UserDefinedTemplate() {
            this.memoizedIsInitialized = -1;
            this.imageName_ = "";
            this.imageSize_ = "";
            this.nullPosition_ = "";
            this.imagePosition_ = "";
            this.qrCodeAddress_ = "";
        }

        @Override
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses tag by tag with a switch. Tag 0 or a false parseUnknownField ends the loop, and
         * the finally block builds the unknown fields whether parsing succeeds or fails.
         */
        private UserDefinedTemplate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry is rejected before any input is read.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // 0 at the end of input. Otherwise (field number << 3) | 2 for these
                        // string fields.
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            // Tag 10 = (1 << 3) | 2.
                            case 10:
                                ByteString imageName = input.readBytes();
                                this.bitField0_ |= 1;
                                this.imageName_ = imageName;
                                break;
                            // Tag 18 is field 2.
                            case 18:
                                ByteString imageSize = input.readBytes();
                                this.bitField0_ |= 2;
                                this.imageSize_ = imageSize;
                                break;
                            // Tag 26 is field 3.
                            case 26:
                                ByteString nullPosition = input.readBytes();
                                this.bitField0_ |= 4;
                                this.nullPosition_ = nullPosition;
                                break;
                            // Tag 34 is field 4.
                            case 34:
                                ByteString imagePosition = input.readBytes();
                                this.bitField0_ |= 8;
                                this.imagePosition_ = imagePosition;
                                break;
                            // Tag 42 is field 5.
                            case 42:
                                ByteString qrCodeAddress = input.readBytes();
                                this.bitField0_ |= 16;
                                this.qrCodeAddress_ = qrCodeAddress;
                                break;
                            // Unmatched tags are kept as unknown fields. A false return stops
                            // reading.
                            default:
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partial message.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e) {
                        // I/O errors are wrapped together with the partial message.
                        throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on every exit, so the partial message from an exception has its unknown
                // fields.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            // Outer static field. First access triggers the outer class's initializer.
            return internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserDefinedTemplate.class, Builder.class);
        }

        @Override
        public boolean hasImageName() {
            // Checks bit 1.
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getImageName() {
            // A cached String is returned directly. Otherwise the bytes are decoded and cached
            // only when they are valid UTF-8.
            Object ref = this.imageName_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.imageName_ = s;
            }
            return s;
        }

        @Override
        public ByteString getImageNameBytes() {
            // Encodes a String once and caches the bytes.
            Object ref = this.imageName_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.imageName_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasImageSize() {
            // Checks bit 2.
            return (this.bitField0_ & 2) == 2;
        }

        @Override
        public String getImageSize() {
            // Lazy decode for imageSize.
            Object ref = this.imageSize_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.imageSize_ = s;
            }
            return s;
        }

        @Override
        public ByteString getImageSizeBytes() {
            Object ref = this.imageSize_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.imageSize_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasNullPosition() {
            // Checks bit 4.
            return (this.bitField0_ & 4) == 4;
        }

        @Override
        public String getNullPosition() {
            // Lazy decode for nullPosition.
            Object ref = this.nullPosition_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.nullPosition_ = s;
            }
            return s;
        }

        @Override
        public ByteString getNullPositionBytes() {
            Object ref = this.nullPosition_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.nullPosition_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasImagePosition() {
            // Checks bit 8.
            return (this.bitField0_ & 8) == 8;
        }

        @Override
        public String getImagePosition() {
            // Lazy decode for imagePosition.
            Object ref = this.imagePosition_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.imagePosition_ = s;
            }
            return s;
        }

        @Override
        public ByteString getImagePositionBytes() {
            Object ref = this.imagePosition_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.imagePosition_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        @Override
        public boolean hasQrCodeAddress() {
            // Checks bit 16.
            return (this.bitField0_ & 16) == 16;
        }

        @Override
        public String getQrCodeAddress() {
            // Lazy decode for qrCodeAddress.
            Object ref = this.qrCodeAddress_;
            if (ref instanceof String) {
                return (String) ref;
            }
            ByteString bs = (ByteString) ref;
            String s = bs.toStringUtf8();
            if (bs.isValidUtf8()) {
                this.qrCodeAddress_ = s;
            }
            return s;
        }

        @Override
        public ByteString getQrCodeAddressBytes() {
            Object ref = this.qrCodeAddress_;
            if (ref instanceof String) {
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.qrCodeAddress_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            // The memo starts at -1 from the constructors and becomes 1, because no field is
            // required.
            byte isInitialized = this.memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output) throws IOException {
            // Writes set fields in order 1 to 5, then the unknown fields.
            if ((this.bitField0_ & 1) == 1) {
                // A String is written as UTF-8, a ByteString as it is.
                GeneratedMessageV3.writeString(output, 1, this.imageName_);
            }
            if ((this.bitField0_ & 2) == 2) {
                GeneratedMessageV3.writeString(output, 2, this.imageSize_);
            }
            if ((this.bitField0_ & 4) == 4) {
                GeneratedMessageV3.writeString(output, 3, this.nullPosition_);
            }
            if ((this.bitField0_ & 8) == 8) {
                GeneratedMessageV3.writeString(output, 4, this.imagePosition_);
            }
            if ((this.bitField0_ & 16) == 16) {
                GeneratedMessageV3.writeString(output, 5, this.qrCodeAddress_);
            }
            this.unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // Memoized total, -1 when not computed.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            if ((this.bitField0_ & 1) == 1) {
                // A 4-byte UTF-8 name in field 1: 1 tag byte + 1 length byte + 4 = 6 bytes.
                size += GeneratedMessageV3.computeStringSize(1, this.imageName_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size += GeneratedMessageV3.computeStringSize(2, this.imageSize_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size += GeneratedMessageV3.computeStringSize(3, this.nullPosition_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size += GeneratedMessageV3.computeStringSize(4, this.imagePosition_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size += GeneratedMessageV3.computeStringSize(5, this.qrCodeAddress_);
            }
            size += this.unknownFields.getSerializedSize();
            this.memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof UserDefinedTemplate)) {
                return super.equals(obj);
            }
            UserDefinedTemplate other = (UserDefinedTemplate) obj;
            // Presence of field 1 alone.
            if (hasImageName() != other.hasImageName()) {
                return false;
            }
            // Each of these conditions checks one field's value together with the next field's
            // presence. Here it checks field 1's value when present, then field 2's presence.
            if ((hasImageName() && !getImageName().equals(other.getImageName())) || hasImageSize() != other.hasImageSize()) {
                return false;
            }
            if ((hasImageSize() && !getImageSize().equals(other.getImageSize())) || hasNullPosition() != other.hasNullPosition()) {
                return false;
            }
            if ((hasNullPosition() && !getNullPosition().equals(other.getNullPosition())) || hasImagePosition() != other.hasImagePosition()) {
                return false;
            }
            if ((hasImagePosition() && !getImagePosition().equals(other.getImagePosition())) || hasQrCodeAddress() != other.hasQrCodeAddress()) {
                return false;
            }
            // Last step: field 5's value when present, then the unknown fields.
            if ((!hasQrCodeAddress() || getQrCodeAddress().equals(other.getQrCodeAddress())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Memoized, where 0 means not computed.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // 19 * 41 = 779 plus the descriptor hash, the same start as the other types.
            hash = (19 * 41) + getDescriptor().hashCode();
            if (hasImageName()) {
                // Combined form of the two-step mix: hash = 53 * (37 * hash + 1) + the value's
                // hash.
                hash = (53 * ((37 * hash) + 1)) + getImageName().hashCode();
            }
            if (hasImageSize()) {
                hash = (53 * ((37 * hash) + 2)) + getImageSize().hashCode();
            }
            if (hasNullPosition()) {
                hash = (53 * ((37 * hash) + 3)) + getNullPosition().hashCode();
            }
            if (hasImagePosition()) {
                hash = (53 * ((37 * hash) + 4)) + getImagePosition().hashCode();
            }
            if (hasQrCodeAddress()) {
                hash = (53 * ((37 * hash) + 5)) + getQrCodeAddress().hashCode();
            }
            // Unknown fields, with multiplier 29.
            hash = (29 * hash) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static UserDefinedTemplate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            // In-memory parse through PARSER.
            return PARSER.parseFrom(data);
        }

        public static UserDefinedTemplate parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserDefinedTemplate parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserDefinedTemplate parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserDefinedTemplate parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserDefinedTemplate parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserDefinedTemplate parseFrom(InputStream input) throws IOException {
            // Stream parse. An underlying IOException is rethrown as it was.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserDefinedTemplate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserDefinedTemplate parseDelimitedFrom(InputStream input) throws IOException {
            // Length-prefixed read.
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserDefinedTemplate parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserDefinedTemplate parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserDefinedTemplate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserDefinedTemplate prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Plain new Builder for the default instance, a merged copy otherwise.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Builder whose String-or-ByteString fields start as the empty String, with every bit
         * clear.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserDefinedTemplateOrBuilder {
            private int bitField0_;
            private Object imageName_ = "";
            private Object imagePosition_ = "";
            private Object imageSize_ = "";
            private Object nullPosition_ = "";
            private Object qrCodeAddress_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserDefinedTemplate.class, Builder.class);
            }

            private Builder() {
                // The declared initializers have already set the fields.
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested field builders to create.
                if (UserDefinedTemplate.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // Values go back to empty, and the bits are cleared with ~1 through ~16.
                super.clear();
                this.imageName_ = "";
                this.bitField0_ &= ~1;
                this.imageSize_ = "";
                this.bitField0_ &= ~2;
                this.nullPosition_ = "";
                this.bitField0_ &= ~4;
                this.imagePosition_ = "";
                this.bitField0_ &= ~8;
                this.qrCodeAddress_ = "";
                this.bitField0_ &= ~16;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
            }

            @Override
            public UserDefinedTemplate getDefaultInstanceForType() {
                return UserDefinedTemplate.getDefaultInstance();
            }

            @Override
            public UserDefinedTemplate build() {
                // The message check always returns true, so no exception is thrown.
                UserDefinedTemplate result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public UserDefinedTemplate buildPartial() {
                // Copies all five values but only the set bits.
                UserDefinedTemplate result = new UserDefinedTemplate(this);
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                if ((from_bitField0_ & 1) == 1) {
                    // 0 | 1 is just 1, because to_bitField0_ was still 0.
                    to_bitField0_ = 0 | 1;
                }
                result.imageName_ = this.imageName_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.imageSize_ = this.imageSize_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.nullPosition_ = this.nullPosition_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.imagePosition_ = this.imagePosition_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.qrCodeAddress_ = this.qrCodeAddress_;
                // The mask is assigned last.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                // Reflective operations delegate to the base class.
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                // Typed merge or reflective merge.
                if (other instanceof UserDefinedTemplate) {
                    return mergeFrom((UserDefinedTemplate) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UserDefinedTemplate other) {
                // Default instance: there is nothing to copy.
                if (other == UserDefinedTemplate.getDefaultInstance()) {
                    return this;
                }
                if (other.hasImageName()) {
                    this.bitField0_ |= 1;
                    // Copies the stored object without decoding it.
                    this.imageName_ = other.imageName_;
                    onChanged();
                }
                if (other.hasImageSize()) {
                    this.bitField0_ |= 2;
                    this.imageSize_ = other.imageSize_;
                    onChanged();
                }
                if (other.hasNullPosition()) {
                    this.bitField0_ |= 4;
                    this.nullPosition_ = other.nullPosition_;
                    onChanged();
                }
                if (other.hasImagePosition()) {
                    this.bitField0_ |= 8;
                    this.imagePosition_ = other.imagePosition_;
                    onChanged();
                }
                if (other.hasQrCodeAddress()) {
                    this.bitField0_ |= 16;
                    this.qrCodeAddress_ = other.qrCodeAddress_;
                    onChanged();
                }
                // Merges other's unknown fields in.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                // No field is required.
                return true;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                // On success, the parsed message is merged. On failure, the catch merges the
                // partial message, if any, and then rethrows, so the builder holds what was read
                // either way.
                UserDefinedTemplate unfinished = null;
                UserDefinedTemplate parsed;
                try {
                    try {
                        // parsePartialFrom skips the initialization check.
                        parsed = UserDefinedTemplate.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (UserDefinedTemplate) e.getUnfinishedMessage();
                        // Rethrows the underlying IOException when there is one.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                // Success path only. The failure path already merged in the catch.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public boolean hasImageName() {
                // Checks bit 1.
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getImageName() {
                // Builder-side lazy decode.
                Object ref = this.imageName_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.imageName_ = s;
                }
                return s;
            }

            @Override
            public ByteString getImageNameBytes() {
                // Encodes and caches a String.
                Object ref = this.imageName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImageName(String value) {
                // A null argument falls through to the NullPointerException. Otherwise bit 1 is
                // set.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.imageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearImageName() {
                // Clears bit 1 and restores the empty default.
                this.bitField0_ &= ~1;
                this.imageName_ = UserDefinedTemplate.getDefaultInstance().getImageName();
                onChanged();
                return this;
            }

            public Builder setImageNameBytes(ByteString value) {
                // Bytes are accepted unchecked.
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.imageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasImageSize() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getImageSize() {
                Object ref = this.imageSize_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.imageSize_ = s;
                }
                return s;
            }

            @Override
            public ByteString getImageSizeBytes() {
                Object ref = this.imageSize_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imageSize_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImageSize(String value) {
                // Sets bit 2 for a non-null value.
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.imageSize_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearImageSize() {
                // Clears bit 2.
                this.bitField0_ &= ~2;
                this.imageSize_ = UserDefinedTemplate.getDefaultInstance().getImageSize();
                onChanged();
                return this;
            }

            public Builder setImageSizeBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.imageSize_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasNullPosition() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getNullPosition() {
                Object ref = this.nullPosition_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.nullPosition_ = s;
                }
                return s;
            }

            @Override
            public ByteString getNullPositionBytes() {
                Object ref = this.nullPosition_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.nullPosition_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setNullPosition(String value) {
                // Sets bit 4 for a non-null value.
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.nullPosition_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNullPosition() {
                // Clears bit 4.
                this.bitField0_ &= ~4;
                this.nullPosition_ = UserDefinedTemplate.getDefaultInstance().getNullPosition();
                onChanged();
                return this;
            }

            public Builder setNullPositionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.nullPosition_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasImagePosition() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getImagePosition() {
                Object ref = this.imagePosition_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.imagePosition_ = s;
                }
                return s;
            }

            @Override
            public ByteString getImagePositionBytes() {
                Object ref = this.imagePosition_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imagePosition_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setImagePosition(String value) {
                // Sets bit 8 for a non-null value.
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.imagePosition_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearImagePosition() {
                // Clears bit 8.
                this.bitField0_ &= ~8;
                this.imagePosition_ = UserDefinedTemplate.getDefaultInstance().getImagePosition();
                onChanged();
                return this;
            }

            public Builder setImagePositionBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.imagePosition_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public boolean hasQrCodeAddress() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public String getQrCodeAddress() {
                Object ref = this.qrCodeAddress_;
                if (ref instanceof String) {
                    return (String) ref;
                }
                ByteString bs = (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    this.qrCodeAddress_ = s;
                }
                return s;
            }

            @Override
            public ByteString getQrCodeAddressBytes() {
                Object ref = this.qrCodeAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.qrCodeAddress_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setQrCodeAddress(String value) {
                // Sets bit 16 for a non-null value.
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.qrCodeAddress_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearQrCodeAddress() {
                // Clears bit 16 and restores the empty default.
                this.bitField0_ &= ~16;
                this.qrCodeAddress_ = UserDefinedTemplate.getDefaultInstance().getQrCodeAddress();
                onChanged();
                return this;
            }

            public Builder setQrCodeAddressBytes(ByteString value) {
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.qrCodeAddress_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the unknown fields.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // Merges into the existing unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }
        }

        public static UserDefinedTemplate getDefaultInstance() {
            // Shared empty instance.
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserDefinedTemplate> parser() {
            // Returns the same object as PARSER.
            return PARSER;
        }

        @Override
        public Parser<UserDefinedTemplate> getParserForType() {
            return PARSER;
        }

        @Override
        public UserDefinedTemplate getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        static {
            // Runs after PARSER's initializer, because static initializers run in textual order.
            DEFAULT_INSTANCE = new UserDefinedTemplate();
        }
    }

  /**
   * Read view shared by UserAchieveImage and its Builder: five string fields numbered 6 to 10.
   */
  public interface UserAchieveImageOrBuilder extends MessageOrBuilder {

    /**
     * <pre>
     * 成就图片名字
     * </pre>
     *
     * <code>optional string achieve_image_name = 6;</code>
     * @return Whether the achieveImageName field is set.
     */
    boolean hasAchieveImageName();
    /**
     * <pre>
     * 成就图片名字
     * </pre>
     *
     * <code>optional string achieve_image_name = 6;</code>
     * @return The achieveImageName.
     */
    String getAchieveImageName();
    /**
     * <pre>
     * 成就图片名字
     * </pre>
     *
     * <code>optional string achieve_image_name = 6;</code>
     * @return The bytes for achieveImageName.
     */
    ByteString
        getAchieveImageNameBytes();

    /**
     * <pre>
     * 成就图片大小
     * </pre>
     *
     * <code>optional string achieve_image_size = 7;</code>
     * @return Whether the achieveImageSize field is set.
     */
    boolean hasAchieveImageSize();
    /**
     * <pre>
     * 成就图片大小
     * </pre>
     *
     * <code>optional string achieve_image_size = 7;</code>
     * @return The achieveImageSize.
     */
    String getAchieveImageSize();
    /**
     * <pre>
     * 成就图片大小
     * </pre>
     *
     * <code>optional string achieve_image_size = 7;</code>
     * @return The bytes for achieveImageSize.
     */
    ByteString
        getAchieveImageSizeBytes();

    /**
     * <pre>
     * 展示文字
     * </pre>
     *
     * <code>optional string achieve_show_describe = 8;</code>
     * @return Whether the achieveShowDescribe field is set.
     */
    boolean hasAchieveShowDescribe();
    /**
     * <pre>
     * 展示文字
     * </pre>
     *
     * <code>optional string achieve_show_describe = 8;</code>
     * @return The achieveShowDescribe.
     */
    String getAchieveShowDescribe();
    /**
     * <pre>
     * 展示文字
     * </pre>
     *
     * <code>optional string achieve_show_describe = 8;</code>
     * @return The bytes for achieveShowDescribe.
     */
    ByteString
        getAchieveShowDescribeBytes();

    /**
     * <pre>
     * 二维码地址
     * </pre>
     *
     * <code>optional string achieve_qr_code_address = 9;</code>
     * @return Whether the achieveQrCodeAddress field is set.
     */
    boolean hasAchieveQrCodeAddress();
    /**
     * <pre>
     * 二维码地址
     * </pre>
     *
     * <code>optional string achieve_qr_code_address = 9;</code>
     * @return The achieveQrCodeAddress.
     */
    String getAchieveQrCodeAddress();
    /**
     * <pre>
     * 二维码地址
     * </pre>
     *
     * <code>optional string achieve_qr_code_address = 9;</code>
     * @return The bytes for achieveQrCodeAddress.
     */
    ByteString
        getAchieveQrCodeAddressBytes();

    /**
     * <code>optional string achieve_image_position = 10;</code>
     * @return Whether the achieveImagePosition field is set.
     */
    boolean hasAchieveImagePosition();
    /**
     * <code>optional string achieve_image_position = 10;</code>
     * @return The achieveImagePosition.
     */
    String getAchieveImagePosition();
    /**
     * <code>optional string achieve_image_position = 10;</code>
     * @return The bytes for achieveImagePosition.
     */
    ByteString
        getAchieveImagePositionBytes();
  }
  /**
   * Protobuf type {@code com.pellelix.user.UserAchieveImage}
   */
  public  static final class UserAchieveImage extends
      GeneratedMessageV3 implements
      UserAchieveImageOrBuilder {
  private static final long serialVersionUID = 0L;
    /**
     * Assigned inline here, before PARSER, where the other types use a static block.
     */
    private static final UserAchieveImage DEFAULT_INSTANCE = new UserAchieveImage();

    /**
     * Every parse path creates messages through the parsing constructor.
     */
    @Deprecated public static final Parser<UserAchieveImage>
        PARSER = new AbstractParser<UserAchieveImage>() {
      @Override
      public UserAchieveImage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new UserAchieveImage(input, extensionRegistry);
      }
    };

    // Use UserAchieveImage.newBuilder() to construct.
    private UserAchieveImage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    /**
     * All five strings start empty, and no bit is set.
     */
    private UserAchieveImage() {
      achieveImageName_ = "";
      achieveImageSize_ = "";
      achieveShowDescribe_ = "";
      achieveQrCodeAddress_ = "";
      achieveImagePosition_ = "";
    }

    @Override
    public final UnknownFieldSet
    getUnknownFields() {
      return this.unknownFields;
    }
    /**
     * Reads until tag 0 or a false parseUnknownField. The default label comes before the cases,
     * which does not matter in Java: the switch jumps to the matching case, and each block ends
     * with break.
     */
    private UserAchieveImage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      this();
      // A null registry is rejected first.
      if (extensionRegistry == null) {
        throw new NullPointerException();
      }
      UnknownFieldSet.Builder unknownFields =
          UnknownFieldSet.newBuilder();
      try {
        boolean done = false;
        while (!done) {
          int tag = input.readTag();
          switch (tag) {
            case 0:
              done = true;
              break;
            // Tags 50, 58, 66, 74 and 82 are handled below. Any other tag goes to
            // parseUnknownField.
            default: {
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Tag 50 = (6 << 3) | 2. Field 6 maps to has-bit 0x1, so bit positions don't equal
            // field numbers in this type.
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              achieveImageName_ = bs;
              break;
            }
            // Tag 58 = (7 << 3) | 2, bit 0x2.
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              achieveImageSize_ = bs;
              break;
            }
            // Tag 66 = (8 << 3) | 2, bit 0x4.
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              achieveShowDescribe_ = bs;
              break;
            }
            // Tag 74 = (9 << 3) | 2, bit 0x8.
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              achieveQrCodeAddress_ = bs;
              break;
            }
            // Tag 82 = (10 << 3) | 2, bit 0x10.
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              achieveImagePosition_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // Attaches the partial message.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // I/O errors are wrapped together with the partial message.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on every exit.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      // First access runs the outer static initializer.
      return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserAchieveImage.class, Builder.class);
    }

    /**
     * Has-bits 0x1 to 0x10, for fields 6 to 10.
     */
    private int bitField0_;
    /**
     * Field 6 is the lowest number this class declares.
     */
    public static final int ACHIEVE_IMAGE_NAME_FIELD_NUMBER = 6;
    private volatile Object achieveImageName_;
    /**
     * <pre>
     * 成就图片名字
     * </pre>
     *
     * <code>optional string achieve_image_name = 6;</code>
     * @return Whether the achieveImageName field is set.
     */
    @Override
    public boolean hasAchieveImageName() {
      // Checks bit 0x1, for field 6.
      return ((bitField0_ & 0x00000001) == 0x00000001);
    }
    /**
     * <pre>
     * 成就图片名字
     * </pre>
     *
     * <code>optional string achieve_image_name = 6;</code>
     * @return The achieveImageName.
     */
    @Override
    public String getAchieveImageName() {
      // Lazy decode, cached only when the bytes are valid UTF-8.
      Object ref = achieveImageName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          achieveImageName_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 成就图片名字
     * </pre>
     *
     * <code>optional string achieve_image_name = 6;</code>
     * @return The bytes for achieveImageName.
     */
    @Override
    public ByteString
        getAchieveImageNameBytes() {
      // Encodes a String once and caches the bytes.
      Object ref = achieveImageName_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        achieveImageName_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACHIEVE_IMAGE_SIZE_FIELD_NUMBER = 7;
    private volatile Object achieveImageSize_;
    /**
     * <pre>
     * 成就图片大小
     * </pre>
     *
     * <code>optional string achieve_image_size = 7;</code>
     * @return Whether the achieveImageSize field is set.
     */
    @Override
    public boolean hasAchieveImageSize() {
      // Checks bit 0x2, for field 7.
      return ((bitField0_ & 0x00000002) == 0x00000002);
    }
    /**
     * <pre>
     * 成就图片大小
     * </pre>
     *
     * <code>optional string achieve_image_size = 7;</code>
     * @return The achieveImageSize.
     */
    @Override
    public String getAchieveImageSize() {
      Object ref = achieveImageSize_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          achieveImageSize_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 成就图片大小
     * </pre>
     *
     * <code>optional string achieve_image_size = 7;</code>
     * @return The bytes for achieveImageSize.
     */
    @Override
    public ByteString
        getAchieveImageSizeBytes() {
      Object ref = achieveImageSize_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        achieveImageSize_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACHIEVE_SHOW_DESCRIBE_FIELD_NUMBER = 8;
    private volatile Object achieveShowDescribe_;
    /**
     * <pre>
     * 展示文字
     * </pre>
     *
     * <code>optional string achieve_show_describe = 8;</code>
     * @return Whether the achieveShowDescribe field is set.
     */
    @Override
    public boolean hasAchieveShowDescribe() {
      // Checks bit 0x4, for field 8.
      return ((bitField0_ & 0x00000004) == 0x00000004);
    }
    /**
     * <pre>
     * 展示文字
     * </pre>
     *
     * <code>optional string achieve_show_describe = 8;</code>
     * @return The achieveShowDescribe.
     */
    @Override
    public String getAchieveShowDescribe() {
      Object ref = achieveShowDescribe_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          achieveShowDescribe_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 展示文字
     * </pre>
     *
     * <code>optional string achieve_show_describe = 8;</code>
     * @return The bytes for achieveShowDescribe.
     */
    @Override
    public ByteString
        getAchieveShowDescribeBytes() {
      Object ref = achieveShowDescribe_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        achieveShowDescribe_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACHIEVE_QR_CODE_ADDRESS_FIELD_NUMBER = 9;
    private volatile Object achieveQrCodeAddress_;
    /**
     * <pre>
     * 二维码地址
     * </pre>
     *
     * <code>optional string achieve_qr_code_address = 9;</code>
     * @return Whether the achieveQrCodeAddress field is set.
     */
    @Override
    public boolean hasAchieveQrCodeAddress() {
      // Checks bit 0x8, for field 9.
      return ((bitField0_ & 0x00000008) == 0x00000008);
    }
    /**
     * <pre>
     * 二维码地址
     * </pre>
     *
     * <code>optional string achieve_qr_code_address = 9;</code>
     * @return The achieveQrCodeAddress.
     */
    @Override
    public String getAchieveQrCodeAddress() {
      Object ref = achieveQrCodeAddress_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          achieveQrCodeAddress_ = s;
        }
        return s;
      }
    }
    /**
     * <pre>
     * 二维码地址
     * </pre>
     *
     * <code>optional string achieve_qr_code_address = 9;</code>
     * @return The bytes for achieveQrCodeAddress.
     */
    @Override
    public ByteString
        getAchieveQrCodeAddressBytes() {
      Object ref = achieveQrCodeAddress_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        achieveQrCodeAddress_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    public static final int ACHIEVE_IMAGE_POSITION_FIELD_NUMBER = 10;
    private volatile Object achieveImagePosition_;
    /**
     * <code>optional string achieve_image_position = 10;</code>
     * @return Whether the achieveImagePosition field is set.
     */
    @Override
    public boolean hasAchieveImagePosition() {
      // Checks bit 0x10, for field 10.
      return ((bitField0_ & 0x00000010) == 0x00000010);
    }
    /**
     * <code>optional string achieve_image_position = 10;</code>
     * @return The achieveImagePosition.
     */
    @Override
    public String getAchieveImagePosition() {
      Object ref = achieveImagePosition_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        String s = bs.toStringUtf8();
        if (bs.isValidUtf8()) {
          achieveImagePosition_ = s;
        }
        return s;
      }
    }
    /**
     * <code>optional string achieve_image_position = 10;</code>
     * @return The bytes for achieveImagePosition.
     */
    @Override
    public ByteString
        getAchieveImagePositionBytes() {
      Object ref = achieveImagePosition_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        achieveImagePosition_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }

    /**
     * -1 means unchecked and 1 means true.
     */
    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Writes fields 6 to 10 in order, then the unknown fields.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // Uses field number 6 here, while the field's has-bit is 0x1.
        GeneratedMessageV3.writeString(output, 6, achieveImageName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        GeneratedMessageV3.writeString(output, 7, achieveImageSize_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        GeneratedMessageV3.writeString(output, 8, achieveShowDescribe_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        GeneratedMessageV3.writeString(output, 9, achieveQrCodeAddress_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        GeneratedMessageV3.writeString(output, 10, achieveImagePosition_);
      }
      unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
      // Memoized, where -1 means not computed.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        size += GeneratedMessageV3.computeStringSize(6, achieveImageName_);
      }
      if (((bitField0_ & 0x00000002) == 0x00000002)) {
        size += GeneratedMessageV3.computeStringSize(7, achieveImageSize_);
      }
      if (((bitField0_ & 0x00000004) == 0x00000004)) {
        size += GeneratedMessageV3.computeStringSize(8, achieveShowDescribe_);
      }
      if (((bitField0_ & 0x00000008) == 0x00000008)) {
        size += GeneratedMessageV3.computeStringSize(9, achieveQrCodeAddress_);
      }
      if (((bitField0_ & 0x00000010) == 0x00000010)) {
        // Field 10 still has a one-byte tag, 82, so a 5-byte value costs 1 + 1 + 5 = 7 bytes.
        size += GeneratedMessageV3.computeStringSize(10, achieveImagePosition_);
      }
      size += unknownFields.getSerializedSize();
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
       return true;
      }
      if (!(obj instanceof UserAchieveImage)) {
        return super.equals(obj);
      }
      UserAchieveImage other = (UserAchieveImage) obj;

      // Returns early on the first presence or value mismatch. The unknown fields must match as
      // well.
      if (hasAchieveImageName() != other.hasAchieveImageName()) return false;
      if (hasAchieveImageName()) {
        if (!getAchieveImageName()
            .equals(other.getAchieveImageName())) return false;
      }
      if (hasAchieveImageSize() != other.hasAchieveImageSize()) return false;
      if (hasAchieveImageSize()) {
        if (!getAchieveImageSize()
            .equals(other.getAchieveImageSize())) return false;
      }
      if (hasAchieveShowDescribe() != other.hasAchieveShowDescribe()) return false;
      if (hasAchieveShowDescribe()) {
        if (!getAchieveShowDescribe()
            .equals(other.getAchieveShowDescribe())) return false;
      }
      if (hasAchieveQrCodeAddress() != other.hasAchieveQrCodeAddress()) return false;
      if (hasAchieveQrCodeAddress()) {
        if (!getAchieveQrCodeAddress()
            .equals(other.getAchieveQrCodeAddress())) return false;
      }
      if (hasAchieveImagePosition() != other.hasAchieveImagePosition()) return false;
      if (hasAchieveImagePosition()) {
        if (!getAchieveImagePosition()
            .equals(other.getAchieveImagePosition())) return false;
      }
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

        @Override
        public int hashCode() {
            // Memoized, where 0 means not computed.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            hash = (19 * 41) + getDescriptor().hashCode();
            if (hasAchieveImageName()) {
                // (hash * 37 + 6) * 53 + the value's hash is the same two-step mix the other types
                // use, with field number 6.
                hash = (((hash * 37) + 6) * 53) + getAchieveImageName().hashCode();
            }
            if (hasAchieveImageSize()) {
                hash = (((hash * 37) + 7) * 53) + getAchieveImageSize().hashCode();
            }
            if (hasAchieveShowDescribe()) {
                hash = (((hash * 37) + 8) * 53) + getAchieveShowDescribe().hashCode();
            }
            if (hasAchieveQrCodeAddress()) {
                hash = (((hash * 37) + 9) * 53) + getAchieveQrCodeAddress().hashCode();
            }
            if (hasAchieveImagePosition()) {
                hash = (((hash * 37) + 10) * 53) + getAchieveImagePosition().hashCode();
            }
            // Unknown fields, with multiplier 29.
            hash = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash;
            return hash;
        }

        public static UserAchieveImage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
            // In-memory parse through PARSER.
            return PARSER.parseFrom(data);
        }

        public static UserAchieveImage parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserAchieveImage parseFrom(ByteString data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserAchieveImage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserAchieveImage parseFrom(byte[] data) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

        public static UserAchieveImage parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }

        public static UserAchieveImage parseFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserAchieveImage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserAchieveImage parseDelimitedFrom(InputStream input) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input);
        }

        public static UserAchieveImage parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserAchieveImage parseFrom(CodedInputStream input) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserAchieveImage parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserAchieveImage prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // Plain new Builder for the default instance, a merged copy otherwise.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        /**
         * Mutable form with String-or-ByteString fields starting empty and every bit clear.
         */
        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserAchieveImageOrBuilder {
            private int bitField0_;
            private Object achieveImageName_ = "";
            private Object achieveImageSize_ = "";
            private Object achieveShowDescribe_ = "";
            private Object achieveQrCodeAddress_ = "";
            private Object achieveImagePosition_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_descriptor;
            }

            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable.ensureFieldAccessorsInitialized(UserAchieveImage.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                if (UserAchieveImage.alwaysUseFieldBuilders) {
                }
            }

            @Override
            public Builder clear() {
                // -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16.
                super.clear();
                this.achieveImageName_ = "";
                this.bitField0_ &= -2;
                this.achieveImageSize_ = "";
                this.bitField0_ &= -3;
                this.achieveShowDescribe_ = "";
                this.bitField0_ &= -5;
                this.achieveQrCodeAddress_ = "";
                this.bitField0_ &= -9;
                this.achieveImagePosition_ = "";
                this.bitField0_ &= -17;
                return this;
            }

            @Override
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_descriptor;
            }

            @Override
            public UserAchieveImage getDefaultInstanceForType() {
                return UserAchieveImage.getDefaultInstance();
            }

            @Override
            public UserAchieveImage build() {
                // The message check always returns true.
                UserAchieveImage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override
            public UserAchieveImage buildPartial() {
                // Copies all five values but only the set bits.
                UserAchieveImage result = new UserAchieveImage(this);
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
                    // 0 | 1 equals 1, because the mask was still 0.
                    to_bitField0_ = 0 | 1;
                }
                result.achieveImageName_ = this.achieveImageName_;
                if ((from_bitField0_ & 2) == 2) {
                    to_bitField0_ |= 2;
                }
                result.achieveImageSize_ = this.achieveImageSize_;
                if ((from_bitField0_ & 4) == 4) {
                    to_bitField0_ |= 4;
                }
                result.achieveShowDescribe_ = this.achieveShowDescribe_;
                if ((from_bitField0_ & 8) == 8) {
                    to_bitField0_ |= 8;
                }
                result.achieveQrCodeAddress_ = this.achieveQrCodeAddress_;
                if ((from_bitField0_ & 16) == 16) {
                    to_bitField0_ |= 16;
                }
                result.achieveImagePosition_ = this.achieveImagePosition_;
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

            @Override
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserAchieveImage) {
                    return mergeFrom((UserAchieveImage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UserAchieveImage other) {
                // Default instance: there is nothing to copy.
                if (other == UserAchieveImage.getDefaultInstance()) {
                    return this;
                }
                if (other.hasAchieveImageName()) {
                    this.bitField0_ |= 1;
                    // Copies the stored object without decoding it.
                    this.achieveImageName_ = other.achieveImageName_;
                    onChanged();
                }
                if (other.hasAchieveImageSize()) {
                    this.bitField0_ |= 2;
                    this.achieveImageSize_ = other.achieveImageSize_;
                    onChanged();
                }
                if (other.hasAchieveShowDescribe()) {
                    this.bitField0_ |= 4;
                    this.achieveShowDescribe_ = other.achieveShowDescribe_;
                    onChanged();
                }
                if (other.hasAchieveQrCodeAddress()) {
                    this.bitField0_ |= 8;
                    this.achieveQrCodeAddress_ = other.achieveQrCodeAddress_;
                    onChanged();
                }
                if (other.hasAchieveImagePosition()) {
                    this.bitField0_ |= 16;
                    this.achieveImagePosition_ = other.achieveImagePosition_;
                    onChanged();
                }
                // Merges other's unknown fields in.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserAchieveImage parsedMessage = null;
                try {
                    // Parses, then merges, and returns this for chaining.
                    parsedMessage = UserAchieveImage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (UserAchieveImage) e.getUnfinishedMessage();
                    // Rethrows the underlying IOException if there is one.
                    throw e.unwrapIOException();
                } finally {
                    // The finally block merges either the full or the partial message.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override
            public boolean hasAchieveImageName() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override
            public String getAchieveImageName() {
                // Builder-side lazy decode.
                Object ref = this.achieveImageName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.achieveImageName_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAchieveImageNameBytes() {
                Object ref = this.achieveImageName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.achieveImageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAchieveImageName(String value) {
                // null is rejected before any change.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.achieveImageName_ = value;
                onChanged();
                return this;
            }

            public Builder clearAchieveImageName() {
                // Clears bit 0x1 and restores the empty default.
                this.bitField0_ &= -2;
                this.achieveImageName_ = UserAchieveImage.getDefaultInstance().getAchieveImageName();
                onChanged();
                return this;
            }

            public Builder setAchieveImageNameBytes(ByteString value) {
                // Bytes are accepted unchecked.
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.achieveImageName_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAchieveImageSize() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override
            public String getAchieveImageSize() {
                Object ref = this.achieveImageSize_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.achieveImageSize_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAchieveImageSizeBytes() {
                Object ref = this.achieveImageSize_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.achieveImageSize_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAchieveImageSize(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.achieveImageSize_ = value;
                onChanged();
                return this;
            }

            public Builder clearAchieveImageSize() {
                this.bitField0_ &= -3;
                this.achieveImageSize_ = UserAchieveImage.getDefaultInstance().getAchieveImageSize();
                onChanged();
                return this;
            }

            public Builder setAchieveImageSizeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 2;
                this.achieveImageSize_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAchieveShowDescribe() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override
            public String getAchieveShowDescribe() {
                Object ref = this.achieveShowDescribe_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.achieveShowDescribe_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAchieveShowDescribeBytes() {
                Object ref = this.achieveShowDescribe_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.achieveShowDescribe_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAchieveShowDescribe(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.achieveShowDescribe_ = value;
                onChanged();
                return this;
            }

            public Builder clearAchieveShowDescribe() {
                this.bitField0_ &= -5;
                this.achieveShowDescribe_ = UserAchieveImage.getDefaultInstance().getAchieveShowDescribe();
                onChanged();
                return this;
            }

            public Builder setAchieveShowDescribeBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 4;
                this.achieveShowDescribe_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAchieveQrCodeAddress() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override
            public String getAchieveQrCodeAddress() {
                Object ref = this.achieveQrCodeAddress_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.achieveQrCodeAddress_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAchieveQrCodeAddressBytes() {
                Object ref = this.achieveQrCodeAddress_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.achieveQrCodeAddress_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAchieveQrCodeAddress(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.achieveQrCodeAddress_ = value;
                onChanged();
                return this;
            }

            public Builder clearAchieveQrCodeAddress() {
                this.bitField0_ &= -9;
                this.achieveQrCodeAddress_ = UserAchieveImage.getDefaultInstance().getAchieveQrCodeAddress();
                onChanged();
                return this;
            }

            public Builder setAchieveQrCodeAddressBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 8;
                this.achieveQrCodeAddress_ = value;
                onChanged();
                return this;
            }

            @Override
            public boolean hasAchieveImagePosition() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override
            public String getAchieveImagePosition() {
                Object ref = this.achieveImagePosition_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    if (bs.isValidUtf8()) {
                        this.achieveImagePosition_ = s;
                    }
                    return s;
                }
                return (String) ref;
            }

            @Override
            public ByteString getAchieveImagePositionBytes() {
                Object ref = this.achieveImagePosition_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.achieveImagePosition_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            public Builder setAchieveImagePosition(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.achieveImagePosition_ = value;
                onChanged();
                return this;
            }

            public Builder clearAchieveImagePosition() {
                this.bitField0_ &= -17;
                this.achieveImagePosition_ = UserAchieveImage.getDefaultInstance().getAchieveImagePosition();
                onChanged();
                return this;
            }

            public Builder setAchieveImagePositionBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 16;
                this.achieveImagePosition_ = value;
                onChanged();
                return this;
            }

            @Override
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                // Replaces the unknown fields.
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                // Merges into the existing unknown fields.
                return super.mergeUnknownFields(unknownFields);
            }

            @Override
            public final boolean isInitialized() {
                // No field is required.
                return true;
            }
        }

        public static UserAchieveImage getDefaultInstance() {
            // Shared empty instance.
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserAchieveImage> parser() {
            // Returns the same object as PARSER.
            return PARSER;
        }

        @Override
        public Parser<UserAchieveImage> getParserForType() {
            return PARSER;
        }

        @Override
        public UserAchieveImage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

  }

  /**
   * Per-type descriptors and accessor tables, filled in by the static block below in index order 0
   * to 4.
   */
  private static final Descriptors.Descriptor
    internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable;
  private static final Descriptors.Descriptor
    internal_static_com_pellelix_user_UserAchieveImage_descriptor;
  private static final 
    GeneratedMessageV3.FieldAccessorTable
      internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable;

  static {
    // Serialized file descriptor, split into string literals. internalBuildGeneratedFileFrom
    // parses it, and its contents must agree with the tags and accessor names the classes above
    // rely on.
    String[] descriptorData = {
      "\n\026protocolModelsV2.proto\022\021com.pellelix.use" +
      "r\"\334\001\n\024SystemActivityConfig\022\n\n\002id\030\001 \001(\021\022" +
      "\023\n\013acvtivty_id\030\002 \001(\t\022\025\n\ractivity_name\030\003 " +
      "\001(\t\022\025\n\ractivity_type\030\004 \001(\021\022\022\n\nstart_time" +
      "\030\005 \001(\t\022\020\n\010end_time\030\006 \001(\t\022\027\n\017activity_sta" +
      "tus\030\007 \001(\021\022\034\n\024activity_picture_url\030\010 \001(\t\022" +
      "\030\n\020activity_content\030\t \001(\t\"\364\001\n#SystemAct" +
      "ivityPrizesConditionConfig\022\026\n\016receive_st" +
      "atus\030\001 \001(\021\022\032\n\022prizes_picture_url\030\002 \001(\t\022\022" +
      "\n\nprizes_num\030\003 \001(\021\022\r\n\005pk_id\030\004 \001(\t\022\032\n\022pri" +
      "zes_discription\030\005 \001(\t\022\023\n\013prizes_type\030\006 \001" +
      "(\021\022\037\n\027prizes_condition_member\030\007 \001(\021\022$\n\034pr" +
      "izes_condition_denominator\030\010 \001(\021\"\305\001\n\031Use" +
      "rFashionOrRoomDecorate\022\032\n\022fashion_or_pro" +
      "p_id\030\001 \001(\021\022\033\n\023fashion_or_prop_url\030\002 \001(\t\022\035" +
      "\n\025fashion_or_prop_lable\030\003 \001(\021\022\023\n\013fashion" +
      "_gem\030\004 \001(\021\022\025\n\rfashion_model\030\005 \001(\021\022\026\n\016fa" +
      "shion_gender\030\006 \001(\021\022\014\n\004type\030\007 \001(\021\"\205\001\n\023Use" +
      "rDefinedTemplate\022\022\n\nimage_name\030\001 \001(\t\022\022\n\n" +
      "image_size\030\002 \001(\t\022\025\n\rnull_position\030\003 \001(\t\022\026" +
      "\n\016image_position\030\004 \001(\t\022\027\n\017qr_code_addres" +
      "s\030\005 \001(\t\"\252\001\n\020UserAchieveImage\022\032\n\022achieve_" +
      "image_name\030\006 \001(\t\022\032\n\022achieve_image_size\030\007" +
      " \001(\t\022\035\n\025achieve_show_describe\030\010 \001(\t\022\037\n\027ac" +
      "hieve_qr_code_address\030\t \001(\t\022\036\n\026achieve_i" +
      "mage_position\030\n \001(\tB)\n\021com.pellelix.userB\020P" +
      "rotocolModelsV2H\001P\000"
    };
    // Receives the built root descriptor and stores it in the static field. Returning null means
    // no extension registry is supplied.
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array is empty: the file imports no other descriptors.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    // Message types are fetched by position, so index 0 must be SystemActivityConfig's entry. The
    // other four types follow at indexes 1 to 4.
    internal_static_com_pellelix_user_SystemActivityConfig_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // Camel-case field names. The accessor table derives method names from them, so "Id" binds
    // getId, hasId and setId, and "AcvtivtyId" binds getAcvtivtyId. Any mismatch breaks reflective
    // access, but not the typed getters.
    internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_SystemActivityConfig_descriptor,
        new String[] { "Id", "AcvtivtyId", "ActivityName", "ActivityType", "StartTime", "EndTime", "ActivityStatus", "ActivityPictureUrl", "ActivityContent", });
    // Index 1 is the prize condition type.
    internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor =
      getDescriptor().getMessageTypes().get(1);
    // Eight names for the eight fields, in field-number order.
    internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor,
        new String[] { "ReceiveStatus", "PrizesPictureUrl", "PrizesNum", "PkId", "PrizesDiscription", "PrizesType", "PrizesConditionMember", "PrizesConditionDenominator", });
    // Index 2 is the fashion or room decorate type.
    internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor =
      getDescriptor().getMessageTypes().get(2);
    // Seven names, ending with "Type" for getType.
    internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor,
        new String[] { "FashionOrPropId", "FashionOrPropUrl", "FashionOrPropLable", "FashionGem", "FashionModel", "FashionGender", "Type", });
    // Index 3 is the template type.
    internal_static_com_pellelix_user_UserDefinedTemplate_descriptor =
      getDescriptor().getMessageTypes().get(3);
    // Five names, for fields 1 to 5.
    internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_UserDefinedTemplate_descriptor,
        new String[] { "ImageName", "ImageSize", "NullPosition", "ImagePosition", "QrCodeAddress", });
    // Index 4 is the achievement image type.
    internal_static_com_pellelix_user_UserAchieveImage_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Five names, for fields 6 to 10, bound to UserAchieveImage and its Builder.
    internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_UserAchieveImage_descriptor,
        new String[] { "AchieveImageName", "AchieveImageSize", "AchieveShowDescribe", "AchieveQrCodeAddress", "AchieveImagePosition", });
  }

}
