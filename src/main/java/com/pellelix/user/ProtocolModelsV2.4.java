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

public final class ProtocolModelsV2 {

    private static Descriptors.FileDescriptor descriptor;
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable;

    public interface UserFashionOrRoomDecorateOrBuilder extends MessageOrBuilder {

        int getFashionGem();

        int getFashionGender();

        int getFashionModel();

        int getFashionOrPropId();

        int getFashionOrPropLable();

        String getFashionOrPropUrl();

        ByteString getFashionOrPropUrlBytes();

        int getType();

        boolean hasFashionGem();

        boolean hasFashionGender();

        boolean hasFashionModel();

        boolean hasFashionOrPropId();

        boolean hasFashionOrPropLable();

        boolean hasFashionOrPropUrl();

        boolean hasType();
    }

    public interface UserDefinedTemplateOrBuilder extends MessageOrBuilder {

        String getImageName();

        ByteString getImageNameBytes();

        String getImagePosition();

        ByteString getImagePositionBytes();

        String getImageSize();

        ByteString getImageSizeBytes();

        String getNullPosition();

        ByteString getNullPositionBytes();

        String getQrCodeAddress();

        ByteString getQrCodeAddressBytes();

        boolean hasImageName();

        boolean hasImagePosition();

        boolean hasImageSize();

        boolean hasNullPosition();

        boolean hasQrCodeAddress();
    }

    public static final class UserDefinedTemplate extends GeneratedMessageV3 implements UserDefinedTemplateOrBuilder {
        private int bitField0_;
        private volatile Object imageName_;
        private volatile Object imagePosition_;
        private volatile Object imageSize_;
        private volatile Object nullPosition_;
        /**
         * String fields hold either a String or a ByteString. Getters convert between the two
         * lazily, and volatile makes a cached conversion visible to other threads.
         */
        private volatile Object qrCodeAddress_;

        @Deprecated
        public static final Parser<UserDefinedTemplate> PARSER = new AbstractParser<UserDefinedTemplate>() {
            @Override
            public UserDefinedTemplate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserDefinedTemplate(input, extensionRegistry);
            }
        };

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserDefinedTemplateOrBuilder {
            private int bitField0_;
            /**
             * Each field starts as "". It only counts as set once its has-bit in bitField0_ is on.
             */
            private Object imageName_ = "";
            private Object imagePosition_ = "";
            private Object imageSize_ = "";
            private Object nullPosition_ = "";
            private Object qrCodeAddress_ = "";

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
            }

            /**
             * Field accessors are bound to the message and builder classes on first use, not when
             * the class loads.
             */
            @Override
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserDefinedTemplate.class, Builder.class);
            }

            private Builder() {
                maybeForceBuilderInitialization();
            }

            /**
             * A builder made with a parent notifies that parent through onChanged whenever a field
             * is set or cleared.
             */
            private Builder(GeneratedMessageV3.BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }

            private void maybeForceBuilderInitialization() {
                // This message has no nested field builders to create.
                if (UserDefinedTemplate.alwaysUseFieldBuilders) {
                }
            }

            /**
             * Each field is reset together with its own has-bit, so hasX is false for every field
             * afterwards.
             */
            @Override
            public Builder clear() {
                super.clear();
                this.imageName_ = "";
                // ~1 clears only the imageName bit and leaves the other four unchanged.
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

            /**
             * build rejects a result that reports itself uninitialised, while buildPartial returns
             * the result as is.
             */
            @Override
            public UserDefinedTemplate build() {
                UserDefinedTemplate result = buildPartial();
                if (result.isInitialized()) {
                    return result;
                }
                throw newUninitializedMessageException(result);
            }

            @Override
            public UserDefinedTemplate buildPartial() {
                UserDefinedTemplate result = new UserDefinedTemplate(this);
                int to_bitField0_ = 0;
                int from_bitField0_ = this.bitField0_;
                // Only has-bits that are set are carried into the result. The field values are
                // copied whatever their bit, so an unset field carries its current default of "".
                if ((from_bitField0_ & 1) == 1) {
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

            /**
             * Any other message type goes through the reflective merge in the superclass.
             */
            @Override
            public Builder mergeFrom(Message other) {
                if (other instanceof UserDefinedTemplate) {
                    return mergeFrom((UserDefinedTemplate) other);
                }
                super.mergeFrom(other);
                return this;
            }

            /**
             * Only fields marked present in other overwrite this builder. Absent fields keep their
             * current values, and unknown fields are merged rather than replaced.
             */
            public Builder mergeFrom(UserDefinedTemplate other) {
                // Merging the default instance is a no-op, so the identity check skips all the
                // per-field work.
                if (other == UserDefinedTemplate.getDefaultInstance()) {
                    return this;
                }
                if (other.hasImageName()) {
                    this.bitField0_ |= 1;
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
                mergeUnknownFields(other.unknownFields);
                onChanged();
                return this;
            }

            /**
             * The builder always reports itself initialised, so build is never blocked by its own
             * state.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }

            /**
             * On a parse failure, whatever was read before the error is merged into this builder
             * before the exception is rethrown. A caller that catches the error therefore sees a
             * partly updated builder.
             */
            @Override
            public Builder mergeFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
                UserDefinedTemplate unfinished = null;
                UserDefinedTemplate parsed;
                try {
                    try {
                        parsed = UserDefinedTemplate.PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        unfinished = (UserDefinedTemplate) e.getUnfinishedMessage();
                        // unwrapIOException rethrows the underlying IOException when there is one,
                        // so stream errors are not reported as malformed data.
                        throw e.unwrapIOException();
                    }
                } catch (Throwable th) {
                    // Keep whatever was read before the failure.
                    if (unfinished != null) {
                        mergeFrom(unfinished);
                    }
                    throw th;
                }
                // The bits below differ from the field declaration order. They are 1 imageName, 2
                // imageSize, 4 nullPosition, 8 imagePosition and 16 qrCodeAddress. clear,
                // buildPartial, mergeFrom and every accessor must all use the same mapping.
                if (parsed != null) {
                    mergeFrom(parsed);
                }
                return this;
            }

            @Override
            public boolean hasImageName() {
                return (this.bitField0_ & 1) == 1;
            }

            /**
             * Returns the cached String if there is one. Otherwise it decodes the stored bytes and
             * caches the result only when they are valid UTF-8. Invalid bytes are decoded again on
             * every call and stay unchanged for getImageNameBytes.
             */
            @Override
            public String getImageName() {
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

            /**
             * Converts a stored String to UTF-8 bytes once and keeps the bytes in place of the
             * String. A later String read then decodes the bytes again.
             */
            @Override
            public ByteString getImageNameBytes() {
                Object ref = this.imageName_;
                if (ref instanceof String) {
                    ByteString b = ByteString.copyFromUtf8((String) ref);
                    this.imageName_ = b;
                    return b;
                }
                return (ByteString) ref;
            }

            /**
             * Null is rejected with a NullPointerException. An empty string is accepted and marks
             * the field present.
             */
            public Builder setImageName(String value) {
                if (value != null) {
                    this.bitField0_ |= 1;
                    this.imageName_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            /**
             * Clears the has-bit and restores the default instance's value, so hasImageName turns
             * false even if the old value equalled the default.
             */
            public Builder clearImageName() {
                this.bitField0_ &= ~1;
                this.imageName_ = UserDefinedTemplate.getDefaultInstance().getImageName();
                onChanged();
                return this;
            }

            /**
             * Stores the bytes without checking for valid UTF-8. getImageName then decodes them on
             * read and only caches the result if they are valid.
             */
            public Builder setImageNameBytes(ByteString value) {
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
                if (value != null) {
                    this.bitField0_ |= 2;
                    this.imageSize_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearImageSize() {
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
                if (value != null) {
                    this.bitField0_ |= 4;
                    this.nullPosition_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearNullPosition() {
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
                if (value != null) {
                    this.bitField0_ |= 8;
                    this.imagePosition_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearImagePosition() {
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
                if (value != null) {
                    this.bitField0_ |= 16;
                    this.qrCodeAddress_ = value;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearQrCodeAddress() {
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
                return super.setUnknownFields(unknownFields);
            }

            @Override
            public final Builder mergeUnknownFields(UnknownFieldSet unknownFields) {
                return super.mergeUnknownFields(unknownFields);
            }
        }
    }

    public static final class UserFashionOrRoomDecorate extends GeneratedMessageV3 implements UserFashionOrRoomDecorateOrBuilder {
        /**
         * Field numbers appear on the wire in the tag. FASHION_OR_PROP_ID_FIELD_NUMBER 1 gives tag
         * 8, and TYPE_FIELD_NUMBER 7 gives tag 56.
         */
        public static final int FASHION_GEM_FIELD_NUMBER = 4;
        public static final int FASHION_GENDER_FIELD_NUMBER = 6;
        public static final int FASHION_MODEL_FIELD_NUMBER = 5;
        public static final int FASHION_OR_PROP_ID_FIELD_NUMBER = 1;
        public static final int FASHION_OR_PROP_LABLE_FIELD_NUMBER = 3;
        public static final int FASHION_OR_PROP_URL_FIELD_NUMBER = 2;
        public static final int TYPE_FIELD_NUMBER = 7;
        private static final long serialVersionUID = 0;
        private int bitField0_;
        private int fashionGem_;
        private int fashionGender_;
        private int fashionModel_;
        private int fashionOrPropId_;
        private int fashionOrPropLable_;
        private volatile Object fashionOrPropUrl_;
        /**
         * A value of -1 means the initialisation check has not yet been computed for this
         * instance.
         */
        private byte memoizedIsInitialized;
        private int type_;

        @Deprecated
        public static final Parser<UserFashionOrRoomDecorate> PARSER = new AbstractParser<UserFashionOrRoomDecorate>() {
            @Override
            public UserFashionOrRoomDecorate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                return new UserFashionOrRoomDecorate(input, extensionRegistry);
            }
        };
        /**
         * The default instance is built with the no-argument constructor, so every field is 0 or
         * "" and no has-bit is set.
         */
        private static final UserFashionOrRoomDecorate DEFAULT_INSTANCE = new UserFashionOrRoomDecorate();

        private UserFashionOrRoomDecorate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * bitField0_ is left at 0 here, so these zero values read as absent.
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
         * Parses one message from the stream. The has-bits follow field numbers: 1 id, 2 url, 4
         * lable, 8 gem, 16 model, 32 gender, 64 type. A null registry is rejected with a
         * NullPointerException before any bytes are read.
         */
        private UserFashionOrRoomDecorate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistry != null) {
                UnknownFieldSet.Builder unknownFieldsBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is (field number << 3) | wire type. For example, 8 is field 1
                            // as a varint and 18 is (2 << 3) | 2, field 2 as length-delimited
                            // bytes. A tag of 0 marks the end of the input.
                            int tag = input.readTag();
                            if (tag == 0) {
                                done = true;
                            } else if (tag == 8) {
                                this.bitField0_ |= 1;
                                // Every integer field is read as sint32, a zigzag varint, so -1
                                // arrives as 1 and 1 arrives as 2. Writing plain int32 for these
                                // field numbers would decode to different values.
                                this.fashionOrPropId_ = input.readSInt32();
                            } else if (tag == 18) {
                                // The URL is kept as raw bytes. It is only decoded, and checked as
                                // UTF-8, when the String getter is first called.
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 2;
                                this.fashionOrPropUrl_ = bs;
                            } else if (tag == 24) {
                                this.bitField0_ |= 4;
                                this.fashionOrPropLable_ = input.readSInt32();
                            } else if (tag == 32) {
                                this.bitField0_ |= 8;
                                this.fashionGem_ = input.readSInt32();
                            } else if (tag == 40) {
                                this.bitField0_ |= 16;
                                this.fashionModel_ = input.readSInt32();
                            } else if (tag == 48) {
                                this.bitField0_ |= 32;
                                this.fashionGender_ = input.readSInt32();
                            } else if (tag == 56) {
                                this.bitField0_ |= 64;
                                this.type_ = input.readSInt32();
                            } else if (!parseUnknownField(input, unknownFieldsBuilder, extensionRegistry, tag)) {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // The partly filled message goes with the exception, so callers can
                            // still merge what was read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable th) {
                        // Unknown fields are finalised on the failure path too. Without this, the
                        // unfinished message attached above would lack the fields read so far.
                        this.unknownFields = unknownFieldsBuilder.build();
                        makeExtensionsImmutable();
                        throw th;
                    }
                }
                this.unknownFields = unknownFieldsBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFashionOrRoomDecorate.class, UserFashionOrRoomDecorate.Builder.class);
        }

        /**
         * Presence comes from the has-bit, not from the value. A field sent as 0 still reports
         * true.
         */
        @Override
        public boolean hasFashionOrPropId() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public int getFashionOrPropId() {
            return this.fashionOrPropId_;
        }

        @Override
        public boolean hasFashionOrPropUrl() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * Same lazy decoding as the builder getters. Because the field is volatile, a String
         * cached by one thread is visible to other threads.
         */
        @Override
        public String getFashionOrPropUrl() {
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
    }
}
