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
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ProtocolModelsV2 {
    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_UserAchieveImage_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable;

    /**
     * Protobuf type {@code com.pellelix.user.UserAchieveImage}
     */
    public static final class UserAchieveImage extends GeneratedMessageV3 implements UserAchieveImageOrBuilder {
        private static final UserAchieveImage DEFAULT_INSTANCE = new UserAchieveImage();
        @Deprecated
        public static final Parser<UserAchieveImage> PARSER = new AbstractParser<UserAchieveImage>() {
            @Override // com.google.protobuf.Parser
            public UserAchieveImage parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                // Parsing goes through this constructor; the parse helpers above all delegate to
                // this parser.
                return new UserAchieveImage(input, extensionRegistry);
            }
        };
        /**
         * Each string field holds either a String or a ByteString and is swapped between the two
         * forms on access; volatile makes a swap done by one thread visible to the others.
         */
        private volatile Object achieveImageName_;
        private volatile Object achieveImageSize_;
        private volatile Object achieveShowDescribe_;
        private volatile Object achieveQrCodeAddress_;
        private volatile Object achieveImagePosition_;
        /**
         * Presence bits: 1 is name, 2 is size, 4 is describe, 8 is QR code address, 16 is
         * position.
         */
        private int bitField0_;

        @Override // com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.MessageLite
        public int hashCode() {
            int hashCode = this.memoizedHashCode;
            if (hashCode != 0) {
                return hashCode;
            }
            // The hash is cached in memoizedHashCode, with 0 meaning "not computed yet", so a
            // message whose hash works out to exactly 0 is recomputed on every call. Each set
            // field mixes in its field number and then its value: a name hashing to 5 turns hash h
            // into ((h * 37 + 6) * 53) + 5. Unset fields add nothing, so an unset field and a
            // field explicitly set to its default hash differently.
            int hash = (19 * 41) + getDescriptor().hashCode();
            if (hasAchieveImageName()) {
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
            // Unknown fields take part in the hash, so two messages with equal known fields but
            // different unknown fields usually hash differently.
            int hash2 = (hash * 29) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash2;
            return hash2;
        }

        public static UserAchieveImage parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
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
            // Stream variants report read errors as IOException. The ByteBuffer, ByteString and
            // byte[] variants throw only InvalidProtocolBufferException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserAchieveImage parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserAchieveImage parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix and then exactly that many bytes, so several messages
            // can sit one after another in the same stream. Returns null if the stream is already
            // at its end before the prefix.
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

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(UserAchieveImage prototype) {
            // Starts from a fresh builder, so the result holds exactly what is set in prototype,
            // including its unknown fields.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.AbstractMessage, com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Builder toBuilder() {
            // The default instance has nothing to copy, so it gets a fresh builder and skips the
            // merge.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override // com.google.protobuf.GeneratedMessageV3
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            // The parent is notified through onChanged() when this builder is modified as a nested
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UserAchieveImage getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserAchieveImage> parser() {
            return PARSER;
        }

        @Override // com.google.protobuf.GeneratedMessageV3, com.google.protobuf.Message, com.google.protobuf.MessageLite
        public Parser<UserAchieveImage> getParserForType() {
            return PARSER;
        }

        @Override // com.google.protobuf.MessageOrBuilder
        public UserAchieveImage getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserAchieveImageOrBuilder {
            private int bitField0_;
            /**
             * A new builder starts with every field at "" and every presence bit clear.
             */
            private Object achieveImageName_ = "";
            private Object achieveImageSize_ = "";
            private Object achieveShowDescribe_ = "";
            private Object achieveQrCodeAddress_ = "";
            private Object achieveImagePosition_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                // ensureFieldAccessorsInitialized binds the reflective accessors to these classes
                // when it is first called. Reflective calls such as setField and clearField depend
                // on it.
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
                // Only reads the flag. This builder has no nested message fields, so there are no
                // field builders to create.
                boolean z = UserAchieveImage.alwaysUseFieldBuilders;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder
            public Builder clear() {
                super.clear();
                this.achieveImageName_ = "";
                // -2, -3, -5, -9 and -17 are ~1, ~2, ~4, ~8 and ~16. Each one clears a single
                // presence bit, so after clear() every has*() returns false.
                int i = this.bitField0_ & (-2);
                this.bitField0_ = i;
                this.achieveImageSize_ = "";
                int i2 = i & (-3);
                this.bitField0_ = i2;
                this.achieveShowDescribe_ = "";
                int i3 = i2 & (-5);
                this.bitField0_ = i3;
                this.achieveQrCodeAddress_ = "";
                int i4 = i3 & (-9);
                this.bitField0_ = i4;
                this.achieveImagePosition_ = "";
                this.bitField0_ = i4 & (-17);
                return this;
            }

            @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
            public Descriptors.Descriptor getDescriptorForType() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_descriptor;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageOrBuilder
            public UserAchieveImage getDefaultInstanceForType() {
                return UserAchieveImage.getDefaultInstance();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
            public UserAchieveImage build() {
                // Unlike buildPartial(), this checks the result's isInitialized() and throws
                // instead of returning the message.
                UserAchieveImage result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
            public UserAchieveImage buildPartial() {
                UserAchieveImage result = new UserAchieveImage(this);
                // Field values are copied whatever their presence bits say, and only the bits
                // decide what has*() reports. The built message and this builder share the same
                // String or ByteString objects, which is fine because both are immutable.
                int from_bitField0_ = this.bitField0_;
                int to_bitField0_ = 0;
                if ((from_bitField0_ & 1) == 1) {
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
                // The result's presence bits come only from the bits tested above; any other bits
                // in the builder are dropped.
                result.bitField0_ = to_bitField0_;
                onBuilt();
                return result;
            }

            @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
            public Builder clone() {
                return super.clone();
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
            public Builder setField(Descriptors.FieldDescriptor field, Object value) {
                return super.setField(field, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
            public Builder clearField(Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
            public Builder clearOneof(Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
            public Builder setRepeatedField(Descriptors.FieldDescriptor field, int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder
            public Builder addRepeatedField(Descriptors.FieldDescriptor field, Object value) {
                return super.addRepeatedField(field, value);
            }

            @Override // com.google.protobuf.AbstractMessage.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
            public Builder mergeFrom(Message other) {
                // Fast path for the same concrete type. Any other Message goes through the
                // reflective merge in the superclass, which matches fields by descriptor.
                if (other instanceof UserAchieveImage) {
                    return mergeFrom((UserAchieveImage) other);
                }
                super.mergeFrom(other);
                return this;
            }

            public Builder mergeFrom(UserAchieveImage other) {
                // Merging the shared default instance cannot change anything, so it returns early.
                // The check is by identity, so an empty message that is not the default instance
                // still goes through the steps below.
                if (other == UserAchieveImage.getDefaultInstance()) {
                    return this;
                }
                // Only fields set in other overwrite this builder. Fields unset in other keep
                // their current values here.
                if (other.hasAchieveImageName()) {
                    this.bitField0_ |= 1;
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
                // Unknown fields from other are merged, not replaced, so fields this type does not
                // know about still pass through to the built message.
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            @Override // com.google.protobuf.AbstractMessageLite.Builder, com.google.protobuf.MessageLite.Builder
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserAchieveImage parsedMessage = null;
                try {
                    parsedMessage = UserAchieveImage.PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    parsedMessage = (UserAchieveImage) e.getUnfinishedMessage();
                    // The finally block still merges whatever was read before the failure, so the
                    // builder keeps the partial content when this exception propagates.
                    // unwrapIOException rethrows an underlying stream IOException as itself
                    // instead of as a protobuf exception.
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public boolean hasAchieveImageName() {
                return (this.bitField0_ & 1) == 1;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public String getAchieveImageName() {
                // A ByteString is decoded on every call, but it is cached as a String only when
                // the bytes are valid UTF-8. Invalid bytes stay raw, so getAchieveImageNameBytes
                // still returns exactly what was received, and this getter decodes them again each
                // time.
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public ByteString getAchieveImageNameBytes() {
                // Encodes the String and keeps the ByteString in its place, so repeated
                // serialization does not encode it again. A later String getter call converts it
                // back.
                Object ref = this.achieveImageName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.achieveImageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null is rejected here, so a set field never holds null. An empty string is accepted
             * and still marks the field present.
             */
            public Builder setAchieveImageName(String value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.achieveImageName_ = value;
                onChanged();
                return this;
            }

            /**
             * Resets the value to the default instance's value and drops the presence bit. The
             * stored value is not wrapped as a ByteString here.
             */
            public Builder clearAchieveImageName() {
                this.bitField0_ &= -2;
                this.achieveImageName_ = UserAchieveImage.getDefaultInstance().getAchieveImageName();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without UTF-8 validation. The String getter then decodes them on
             * each call and never caches them if they are invalid.
             */
            public Builder setAchieveImageNameBytes(ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                this.bitField0_ |= 1;
                this.achieveImageName_ = value;
                onChanged();
                return this;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public boolean hasAchieveImageSize() {
                return (this.bitField0_ & 2) == 2;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public boolean hasAchieveShowDescribe() {
                return (this.bitField0_ & 4) == 4;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public boolean hasAchieveQrCodeAddress() {
                return (this.bitField0_ & 8) == 8;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
            public boolean hasAchieveImagePosition() {
                return (this.bitField0_ & 16) == 16;
            }

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.pellelix.user.ProtocolModelsV2.UserAchieveImageOrBuilder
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

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
            public final Builder setUnknownFields(UnknownFieldSet unknownFields) {
                return super.setUnknownFields(unknownFields);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }

            @Override // com.google.protobuf.GeneratedMessageV3.Builder, com.google.protobuf.Message.Builder, com.google.protobuf.MessageLite.Builder, com.google.protobuf.MessageLiteOrBuilder
            public final boolean isInitialized() {
                return true;
            }
        }
    }

    /**
     * Shared by the message and its Builder, so read-only code can accept either one. A getter for
     * an unset field returns the default value, so use the has*() method to tell "unset" from "set
     * to the default".
     */
    public interface UserAchieveImageOrBuilder extends MessageOrBuilder {
        String getAchieveImageName();

        ByteString getAchieveImageNameBytes();

        String getAchieveImagePosition();

        ByteString getAchieveImagePositionBytes();

        String getAchieveImageSize();

        ByteString getAchieveImageSizeBytes();

        String getAchieveQrCodeAddress();

        ByteString getAchieveQrCodeAddressBytes();

        String getAchieveShowDescribe();

        ByteString getAchieveShowDescribeBytes();

        boolean hasAchieveImageName();

        boolean hasAchieveImagePosition();

        boolean hasAchieveImageSize();

        boolean hasAchieveQrCodeAddress();

        boolean hasAchieveShowDescribe();
    }
}
