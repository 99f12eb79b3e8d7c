package com.pellelix.user;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

/**
 * Holds the file descriptor and the reflection tables for the message types declared here.
 * Builders and messages read them through getDescriptor and internalGetFieldAccessorTable.
 */
public final class ProtocolModelsV2 {
    private static Descriptors.FileDescriptor descriptor;
    /**
     * Descriptor of SystemActivityConfig. It is returned for both the builder and the message
     * type, so reflective code sees the same fields from either side.
     */
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
    /**
     * Maps field descriptors to the typed accessors. It is filled lazily by
     * ensureFieldAccessorsInitialized, keyed by the message and builder classes.
     */
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable;

    /**
     * Message with nine optional fields: three ints and six strings. Presence is tracked
     * separately from the value, so an unset field and a field set to 0 or "" can be told apart
     * through the hasX methods.
     */
    public static final class SystemActivityConfig
            extends GeneratedMessageV3
            implements SystemActivityConfigOrBuilder {
        private int id_;
        /**
         * String fields are declared Object because each holds either a String or a ByteString.
         * Getters may swap one for the other on first access, and volatile makes a swapped
         * reference visible to other threads reading the same message.
         */
        private volatile Object acvtivtyId_;
        private volatile Object activityName_;
        private int activityType_;
        private volatile Object startTime_;
        private volatile Object endTime_;
        private int activityStatus_;
        private volatile Object activityPictureUrl_;
        private volatile Object activityContent_;
        /**
         * Presence bits, one per field in declaration order: 0x1 id, 0x2 acvtivtyId, 0x4
         * activityName, 0x8 activityType, 0x10 startTime, 0x20 endTime, 0x40 activityStatus, 0x80
         * activityPictureUrl, 0x100 activityContent. With only id and endTime set the value is
         * 0x21.
         */
        private int bitField0_;

        /**
         * Mutable builder for SystemActivityConfig. It keeps its own value fields and presence
         * bits, which buildPartial copies into a new message.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<Builder> implements
                SystemActivityConfigOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return internal_static_com_pellelix_user_SystemActivityConfig_descriptor;
            }

            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                SystemActivityConfig.class, Builder.class);
            }

            private Builder() {
                super();
                maybeForceBuilderInitialization();
            }

            /**
             * Used when this builder is nested under a parent builder, so that onChanged can
             * notify that parent of edits.
             */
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
             * super.clear resets the unknown fields. Each field then gets its default value back
             * and loses its presence bit, so a cleared builder reports hasX false for all nine
             * fields.
             */
            @Override
            public Builder clear() {
                super.clear();
                id_ = 0;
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
             * This builder always reports itself initialized. The check still runs against the
             * built message and throws an uninitialized-message exception if that message reports
             * otherwise.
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
             * Values are copied for every field whether or not it is set. Unset fields still hold
             * defaults, because the builder starts with them and clear and the clearX methods
             * restore them. Only the presence bits are filtered, so the result's hasX answers
             * match the builder's.
             */
            @Override
            public SystemActivityConfig buildPartial() {
                SystemActivityConfig result = new SystemActivityConfig(this);
                // The builder's bits are read once into a local, and the message's bits are
                // rebuilt from zero, so no stray bits carry over.
                int from_bitField0_ = bitField0_;
                int to_bitField0_ = 0;
                if (((from_bitField0_ & 0x00000001) == 0x00000001)) {
                    to_bitField0_ |= 0x00000001;
                }
                result.id_ = id_;
                if (((from_bitField0_ & 0x00000002) == 0x00000002)) {
                    to_bitField0_ |= 0x00000002;
                }
                // The raw String or ByteString reference is shared with the message rather than
                // converted. Both representations are immutable, so later builder edits replace
                // the reference and do not affect the built message.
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
                // The presence bits must be assigned after all values, so the message is complete
                // before onBuilt runs.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override
            public Builder clone() {
                return super.clone();
            }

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
             * The typed overload copies fields directly. Any other Message goes through the
             * reflective merge of the superclass, which matches fields by descriptor.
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
             * Only fields set in other overwrite this builder. Unset fields in other leave the
             * current values alone, even where other holds a default such as 0 or "".
             */
            public Builder mergeFrom(SystemActivityConfig other) {
                // Merging the default instance would change nothing, so it returns early and also
                // skips the onChanged call.
                if (other == SystemActivityConfig.getDefaultInstance()) return this;
                if (other.hasId()) {
                    setId(other.getId());
                }
                if (other.hasAcvtivtyId()) {
                    // String fields are copied as their raw String or ByteString without decoding.
                    // The bit is set directly, because the String setter would force a UTF-8
                    // decode of a ByteString value.
                    bitField0_ |= 0x00000002;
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
                // Unknown fields from other are merged, not replaced, so tags this type does not
                // know survive a merge.
                this.mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * Parses from the stream and merges the result into this builder. If parsing fails
             * part way, the fields read before the error are still merged in by the finally block,
             * and then the exception propagates.
             */
            @Override
            public Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                SystemActivityConfig parsedMessage = null;
                try {
                    // parsePartialFrom skips the initialization check, so a message parsed from
                    // the wire is merged even when isInitialized would fail.
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    parsedMessage = (SystemActivityConfig) e.getUnfinishedMessage();
                    // If the parse failure was caused by an underlying IOException, that exception
                    // is rethrown in its place. Otherwise the InvalidProtocolBufferException
                    // itself is thrown.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            /**
             * Presence bits of the builder, with the same bit layout as the message's bitField0_.
             */
            private int bitField0_;

            private int id_;

            /**
             * @return Whether the id field is set.
             */
            @Override
            public boolean hasId() {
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
                bitField0_ |= 0x00000001;
                id_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearId() {
                bitField0_ = (bitField0_ & ~0x00000001);
                id_ = 0;
                onChanged();
                return this;
            }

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
                // A ByteString value is decoded on each call. The decoded String replaces the
                // stored bytes only when they are valid UTF-8; otherwise the original bytes are
                // kept, so a later getAcvtivtyIdBytes or serialization returns them unchanged
                // instead of the replacement characters.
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
                // A String value is encoded once and the ByteString replaces it, so repeated byte
                // access or serialization does not encode again.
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
                if (value == null) {
                    throw new NullPointerException();
                }
                bitField0_ |= 0x00000002;
                acvtivtyId_ = value;
                onChanged();
                return this;
            }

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
                // Same lazy decoding as getAcvtivtyId. Invalid UTF-8 bytes stay stored as bytes,
                // and only valid ones are replaced by the decoded String.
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
                // Caches the UTF-8 encoding in place of the String.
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
                bitField0_ |= 0x00000008;
                activityType_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityType() {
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
                // Same lazy decoding as the other string getters. Invalid UTF-8 bytes are kept as
                // they are.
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
                // Same lazy decoding. The String is cached only for valid UTF-8.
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
                bitField0_ |= 0x00000040;
                activityStatus_ = value;
                onChanged();
                return this;
            }

            /**
             * @return This builder for chaining.
             */
            public Builder clearActivityStatus() {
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
                // Same lazy decoding. The String is cached only for valid UTF-8.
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
                // Same lazy decoding. The String is cached only for valid UTF-8.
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
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }

        /**
         * Creates each message through the stream constructor. It does not check initialization,
         * so callers that need that check must make it themselves.
         */
        @Deprecated
        public static final Parser<SystemActivityConfig>
                PARSER = new AbstractParser<SystemActivityConfig>() {
            @Override
            public SystemActivityConfig parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new SystemActivityConfig(input, extensionRegistry);
            }
        };
    }

    /**
     * Read access shared by the message and its builder, so code can inspect either one without
     * building. Each string field is exposed both as a String and as raw ByteString.
     */
    public interface SystemActivityConfigOrBuilder extends
            MessageOrBuilder {

        /**
         * @return Whether the id field is set.
         */
        boolean hasId();

        /**
         * @return The id.
         */
        int getId();

        /**
         * @return Whether the acvtivtyId field is set.
         */
        boolean hasAcvtivtyId();

        /**
         * @return The acvtivtyId.
         */
        String getAcvtivtyId();

        /**
         * @return The bytes for acvtivtyId.
         */
        ByteString
        getAcvtivtyIdBytes();

        /**
         * @return Whether the activityName field is set.
         */
        boolean hasActivityName();

        /**
         * @return The activityName.
         */
        String getActivityName();

        /**
         * @return The bytes for activityName.
         */
        ByteString
        getActivityNameBytes();

        /**
         * @return Whether the activityType field is set.
         */
        boolean hasActivityType();

        /**
         * @return The activityType.
         */
        int getActivityType();

        /**
         * @return Whether the startTime field is set.
         */
        boolean hasStartTime();

        /**
         * @return The startTime.
         */
        String getStartTime();

        /**
         * @return The bytes for startTime.
         */
        ByteString
        getStartTimeBytes();

        /**
         * @return Whether the endTime field is set.
         */
        boolean hasEndTime();

        /**
         * @return The endTime.
         */
        String getEndTime();

        /**
         * @return The bytes for endTime.
         */
        ByteString
        getEndTimeBytes();

        /**
         * @return Whether the activityStatus field is set.
         */
        boolean hasActivityStatus();

        /**
         * @return The activityStatus.
         */
        int getActivityStatus();

        /**
         * @return Whether the activityPictureUrl field is set.
         */
        boolean hasActivityPictureUrl();

        /**
         * @return The activityPictureUrl.
         */
        String getActivityPictureUrl();

        /**
         * @return The bytes for activityPictureUrl.
         */
        ByteString
        getActivityPictureUrlBytes();

        /**
         * @return Whether the activityContent field is set.
         */
        boolean hasActivityContent();

        /**
         * @return The activityContent.
         */
        String getActivityContent();

        /**
         * @return The bytes for activityContent.
         */
        ByteString
        getActivityContentBytes();
    }
}
