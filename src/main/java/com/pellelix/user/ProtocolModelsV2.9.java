package com.pellelix.user;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Outer holder for the generated message type and its descriptor; all field numbers and wire tags
 * below must stay in step with the .proto definition.
 */
public final class ProtocolModelsV2 {

    /**
     * Read accessors implemented by SystemActivityConfig. Each hasX() reports whether the field
     * was present, and getX() returns its value, which is the default when hasX() is false.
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
         * <code>optional string acvtivtyId = 2;</code>
         */
        boolean hasAcvtivtyId();

        /**
         * <code>optional string acvtivtyId = 2;</code>
         */
        String getAcvtivtyId();

        /**
         * <code>optional string acvtivtyId = 2;</code>
         */
        ByteString
        getAcvtivtyIdBytes();

        /**
         * <code>optional string activityName = 3;</code>
         */
        boolean hasActivityName();

        /**
         * <code>optional string activityName = 3;</code>
         */
        String getActivityName();

        /**
         * <code>optional string activityName = 3;</code>
         */
        ByteString
        getActivityNameBytes();

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activityType = 4;</code>
         */
        boolean hasActivityType();

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activityType = 4;</code>
         */
        int getActivityType();

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string startTime = 5;</code>
         */
        boolean hasStartTime();

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string startTime = 5;</code>
         */
        String getStartTime();

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string startTime = 5;</code>
         */
        ByteString
        getStartTimeBytes();

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string endTime = 6;</code>
         */
        boolean hasEndTime();

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string endTime = 6;</code>
         */
        String getEndTime();

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string endTime = 6;</code>
         */
        ByteString
        getEndTimeBytes();

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activityStatus = 7;</code>
         */
        boolean hasActivityStatus();

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activityStatus = 7;</code>
         */
        int getActivityStatus();

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activityPictureUrl = 8;</code>
         */
        boolean hasActivityPictureUrl();

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activityPictureUrl = 8;</code>
         */
        String getActivityPictureUrl();

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activityPictureUrl = 8;</code>
         */
        ByteString
        getActivityPictureUrlBytes();

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activityContent = 9;</code>
         */
        boolean hasActivityContent();

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activityContent = 9;</code>
         */
        String getActivityContent();

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activityContent = 9;</code>
         */
        ByteString
        getActivityContentBytes();
    }

    /**
     * Protobuf type {@code com.pellelix.user.SystemActivityConfig}
     */
    public static final class SystemActivityConfig extends GeneratedMessageV3 implements SystemActivityConfigOrBuilder {

        /**
         * Parsing constructor used by PARSER. It reads tags until end of input or an end-group
         * tag. When a field number repeats, the last occurrence overwrites the earlier value.
         */
        private SystemActivityConfig(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-argument constructor first, so only fields whose tags appear in the
            // input are overwritten.
            this();
            // Requires a registry even though this message declares no extensions; callers pass an
            // empty one rather than null.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            // Fields with numbers this class does not know are kept here, so re-serializing passes
            // them through unchanged.
            UnknownFieldSet.Builder unknownFields =
                    UnknownFieldSet.newBuilder();
            try {
                boolean done = false;
                while (!done) {
                    // A tag is (fieldNumber << 3) | wireType. For example, 42 = (5 << 3) | 2 is
                    // field 5 (startTime) as length-delimited bytes, and 32 = (4 << 3) | 0 is
                    // field 4 as a varint.
                    int tag = input.readTag();
                    switch (tag) {
                        // Tag 0 is returned only at end of input, which ends the message normally.
                        case 0:
                            done = true;
                            break;
                        // Field 1 as a ZigZag varint. readSInt32 decodes it, so wire value 1
                        // becomes -1 and wire value 2 becomes 1.
                        case 8: {
                            bitField0_ |= 0x00000001;
                            id_ = input.readSInt32();
                            break;
                        }
                        case 18: {
                            // String fields keep the raw bytes with no UTF-8 check at parse time;
                            // decoding waits until getX() is called. The presence bit is set only
                            // after the read succeeds, so a truncated value leaves the field unset
                            // in the unfinished message.
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000002;
                            acvtivtyId_ = bs;
                            break;
                        }
                        case 26: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000004;
                            activityName_ = bs;
                            break;
                        }
                        case 32: {
                            bitField0_ |= 0x00000008;
                            activityType_ = input.readSInt32();
                            break;
                        }
                        case 42: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000010;
                            startTime_ = bs;
                            break;
                        }
                        case 50: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000020;
                            endTime_ = bs;
                            break;
                        }
                        case 56: {
                            bitField0_ |= 0x00000040;
                            activityStatus_ = input.readSInt32();
                            break;
                        }
                        case 66: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000080;
                            activityPictureUrl_ = bs;
                            break;
                        }
                        case 74: {
                            ByteString bs = input.readBytes();
                            bitField0_ |= 0x00000100;
                            activityContent_ = bs;
                            break;
                        }
                        // Unrecognised tags, including known field numbers with an unexpected wire
                        // type, go to unknownFields. A false return means an end-group tag was
                        // seen, which stops parsing.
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
                // Attaches the fields read so far, so a caller can inspect the partial message
                // from the exception.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Plain I/O failures are rethrown as the protobuf exception type, carrying the
                // partial message as well.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure, so even an unfinished message has a built
                // unknown-field set and immutable extensions.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor
        getDescriptor() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable
        internalGetFieldAccessorTable() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            SystemActivityConfig.class, SystemActivityConfig.Builder.class);
        }

        /**
         * Presence bits in field-number order: 0x1 is id, 0x2 acvtivtyId, 0x4 activityName, 0x8
         * activityType, 0x10 startTime, 0x20 endTime, 0x40 activityStatus, 0x80 activityPictureUrl
         * and 0x100 activityContent. They distinguish a field set to 0 or "" from an absent one.
         */
        private int bitField0_;
        private int id_;
        /**
         * <code>optional sint32 id = 1;</code>
         */
        @Override
        public boolean hasId() {
            return ((bitField0_ & 0x00000001) == 0x00000001);
        }

        /**
         * <code>optional sint32 id = 1;</code>
         */
        @Override
        public int getId() {
            return id_;
        }

        /**
         * Holds either the raw ByteString from parsing or a decoded String. The getters swap one
         * for the other as a cache, and volatile makes the swap visible across threads. Both forms
         * carry the same text, so a race between getters only repeats the conversion.
         */
        private volatile Object acvtivtyId_;

        /**
         * <code>optional string acvtivtyId = 2;</code>
         */
        @Override
        public boolean hasAcvtivtyId() {
            return ((bitField0_ & 0x00000002) == 0x00000002);
        }

        /**
         * <code>optional string acvtivtyId = 2;</code>
         */
        @Override
        public String getAcvtivtyId() {
            // Decodes lazily. The String is cached only when the bytes are valid UTF-8; otherwise
            // the original bytes stay stored, so writeTo still emits them unchanged. Each call
            // then decodes again, with malformed sequences replaced.
            Object ref = acvtivtyId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                if (bs.isValidUtf8()) {
                    acvtivtyId_ = s;
                }
                return s;
            }
        }

        /**
         * <code>optional string acvtivtyId = 2;</code>
         */
        @Override
        public ByteString
        getAcvtivtyIdBytes() {
            // Caches the encoded form in place of the String, so repeated byte access and
            // serialization do not re-encode.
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

        private volatile Object activityName_;

        /**
         * <code>optional string activityName = 3;</code>
         */
        @Override
        public boolean hasActivityName() {
            return ((bitField0_ & 0x00000004) == 0x00000004);
        }

        /**
         * <code>optional string activityName = 3;</code>
         */
        @Override
        public String getActivityName() {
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
         * <code>optional string activityName = 3;</code>
         */
        @Override
        public ByteString
        getActivityNameBytes() {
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


        private int activityType_;

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activityType = 4;</code>
         */
        @Override
        public boolean hasActivityType() {
            return ((bitField0_ & 0x00000008) == 0x00000008);
        }

        /**
         * <pre>
         * 活动类型
         * </pre>
         *
         * <code>optional sint32 activityType = 4;</code>
         */
        @Override
        public int getActivityType() {
            return activityType_;
        }

        private volatile Object startTime_;

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string startTime = 5;</code>
         */
        @Override
        public boolean hasStartTime() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        /**
         * <pre>
         * 活动开始时间
         * </pre>
         *
         * <code>optional string startTime = 5;</code>
         */
        @Override
        public String getStartTime() {
            Object ref = startTime_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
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
         * <code>optional string startTime = 5;</code>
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

        private volatile Object endTime_;

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string endTime = 6;</code>
         */
        @Override
        public boolean hasEndTime() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        /**
         * <pre>
         * 活动结束时间
         * </pre>
         *
         * <code>optional string endTime = 6;</code>
         */
        @Override
        public String getEndTime() {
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
         * <code>optional string endTime = 6;</code>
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

        private int activityStatus_;

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activityStatus = 7;</code>
         */
        @Override
        public boolean hasActivityStatus() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        /**
         * <pre>
         * 活动状态
         * </pre>
         *
         * <code>optional sint32 activityStatus = 7;</code>
         */
        @Override
        public int getActivityStatus() {
            return activityStatus_;
        }

        private volatile Object activityPictureUrl_;

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activityPictureUrl = 8;</code>
         */
        @Override
        public boolean hasActivityPictureUrl() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        /**
         * <pre>
         * 活动图片地址
         * </pre>
         *
         * <code>optional string activityPictureUrl = 8;</code>
         */
        @Override
        public String getActivityPictureUrl() {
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
         * <code>optional string activityPictureUrl = 8;</code>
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

        private volatile Object activityContent_;

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activityContent = 9;</code>
         */
        @Override
        public boolean hasActivityContent() {
            return ((bitField0_ & 0x00000100) == 0x00000100);
        }

        /**
         * <pre>
         * 活动内容
         * </pre>
         *
         * <code>optional string activityContent = 9;</code>
         */
        @Override
        public String getActivityContent() {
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
         * <code>optional string activityContent = 9;</code>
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
         * -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized = -1;

        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) return true;
            if (isInitialized == 0) return false;

            // No field is required, so every instance, parsed or default, is initialized.
            memoizedIsInitialized = 1;
            return true;
        }

        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            // Writes only fields whose presence bit is set, in field-number order, so an absent
            // field costs no bytes, while an explicit 0 or "" is still written.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                output.writeSInt32(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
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
            // Unknown fields go last, after all known fields.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means the size has not been computed yet. The message is immutable, so the first
            // result is reused.
            int size = memoizedSize;
            if (size != -1) return size;

            // Must count exactly the fields writeTo emits. For example, activityType = -1 costs 1
            // tag byte plus 1 ZigZag varint byte, which is 2 bytes.
            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                size += CodedOutputStream
                        .computeSInt32Size(1, id_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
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
            // Unknown fields count toward the size, matching what writeTo emits.
            size += unknownFields.getSerializedSize();
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // A different message type is left to the base class comparison.
            if (!(obj instanceof SystemActivityConfig)) {
                return super.equals(obj);
            }
            SystemActivityConfig other = (SystemActivityConfig) obj;

            boolean result = true;
            // Presence is compared before values, so an explicitly set 0 or "" is not equal to an
            // absent field.
            result = result && (hasId() == other.hasId());
            if (hasId()) {
                result = result && (getId()
                        == other.getId());
            }
            result = result && (hasAcvtivtyId() == other.hasAcvtivtyId());
            if (hasAcvtivtyId()) {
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
            // Retained unknown fields also take part in equality, so two messages with the same
            // known fields but different unknown data differ.
            result = result && unknownFields.equals(other.unknownFields);
            return result;
        }

        @Override
        public int hashCode() {
            // 0 doubles as "not computed", so a hash that works out to 0 is recomputed on every
            // call; the result is still correct.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            // Mixing in the descriptor keeps messages of different types with the same field
            // values from sharing hashes.
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasId()) {
                // The field number is mixed in before the value, so the same value in two
                // different fields hashes differently. Only present fields contribute, which keeps
                // hashCode consistent with equals.
                hash = (37 * hash) + 1;
                hash = (53 * hash) + getId();
            }
            if (hasAcvtivtyId()) {
                hash = (37 * hash) + 2;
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
            // Unknown fields are mixed in last because equals compares them too.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SystemActivityConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }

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
         * Unlike the byte-array overloads, these report read failures as IOException rather than
         * only InvalidProtocolBufferException.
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
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can follow one another on one stream.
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

        @Override
        public SystemActivityConfig.Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            // Builders always start from the default instance, with every presence bit clear.
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemActivityConfig prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a fresh builder is returned without a
            // merge.
            return this == DEFAULT_INSTANCE
                    ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        private static final SystemActivityConfig DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SystemActivityConfig();
        }

        public static SystemActivityConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        /**
         * Deprecated as a public field; callers should go through parser() or getParserForType().
         */
        @Deprecated
        public static final Parser<SystemActivityConfig>
                PARSER = new AbstractParser<SystemActivityConfig>() {
            @Override
            public SystemActivityConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Builds through the parsing constructor. No required-field check is needed
                // because isInitialized() is always true.
                return new SystemActivityConfig(input, extensionRegistry);
            }
        };

        public static Parser<SystemActivityConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<SystemActivityConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public SystemActivityConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

    /**
     * Descriptor and reflection accessor table that getDescriptor() and
     * internalGetFieldAccessorTable() return for SystemActivityConfig.
     */
    private static final Descriptors.Descriptor
            internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable;
}
