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
 * Holder for the UserDefinedTemplate message type and its descriptor and field accessor table,
 * which the message uses for reflection.
 */
public final class ProtocolModelsV2 {
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable;

    /**
     * Read-only view shared by the message and its builder. Each field has a has method for
     * presence, a String getter and a ByteString getter.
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
        /**
         * Message with five optional string fields, numbered 1 to 5. An instance is never changed
         * after construction except for the lazy caches in the getters and the memoized size, hash
         * and initialized state.
         */
        private static final long serialVersionUID = 0L;
        public static final int IMAGE_NAME_FIELD_NUMBER = 1;
        /**
         * Each field holds either a String or a ByteString and is swapped between the two by the
         * getters. It is volatile so that another thread sees a fully built object. Two threads
         * racing to convert store equal values, so the race does no harm.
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
         * Presence bits: 1, 2, 4, 8 and 16 mark fields 1 to 5. A field whose bit is set is written
         * even when its value is the empty string.
         */
        private int bitField0_;
        /**
         * -1 means not yet computed, 0 means false and 1 means true.
         */
        private byte memoizedIsInitialized;
        private static final UserDefinedTemplate DEFAULT_INSTANCE;
        /**
         * Use parser() instead of this field directly.
         */
        @Deprecated
        public static final Parser<UserDefinedTemplate> PARSER;

        private UserDefinedTemplate(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
            this.memoizedIsInitialized = -1;
        }

        /**
         * Every field starts as the empty string with no presence bit, so the default instance
         * returns "" from each getter and false from each has method.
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
         * Reads tags until end of input or an end-group tag. Unrecognised fields are kept in
         * unknownFields so they are written back out unchanged.
         */
        private UserDefinedTemplate(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
            this();
            // A null registry fails here, before any input is consumed.
            if (extensionRegistry == null) {
                throw new NullPointerException();
            }
            UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
            boolean done = false;
            try {
                while (!done) {
                    try {
                        int tag = input.readTag();
                        switch (tag) {
                            // Tag 0 means the input is exhausted.
                            case 0:
                                done = true;
                                break;
                            // A tag is the field number shifted left 3, ORed with wire type 2
                            // (length-delimited). Field 1 gives 1<<3|2 = 10, and field 5 gives 42.
                            // Raw bytes are stored unchecked, and UTF-8 validity is only looked at
                            // when a String is requested. A repeated tag overwrites the earlier
                            // value.
                            case 10:
                                ByteString bs = input.readBytes();
                                this.bitField0_ |= 1;
                                this.imageName_ = bs;
                                break;
                            case 18:
                                ByteString bs2 = input.readBytes();
                                this.bitField0_ |= 2;
                                this.imageSize_ = bs2;
                                break;
                            case 26:
                                ByteString bs3 = input.readBytes();
                                this.bitField0_ |= 4;
                                this.nullPosition_ = bs3;
                                break;
                            case 34:
                                ByteString bs4 = input.readBytes();
                                this.bitField0_ |= 8;
                                this.imagePosition_ = bs4;
                                break;
                            case 42:
                                ByteString bs5 = input.readBytes();
                                this.bitField0_ |= 16;
                                this.qrCodeAddress_ = bs5;
                                break;
                            default:
                                // A false result means an end-group tag was read, which ends this
                                // message.
                                if (parseUnknownField(input, unknownFields, extensionRegistry, tag)) {
                                    break;
                                } else {
                                    done = true;
                                    break;
                                }
                        }
                    } catch (InvalidProtocolBufferException e) {
                        // Attaches the partly filled message so callers can inspect what was read
                        // before the failure.
                        throw e.setUnfinishedMessage(this);
                    } catch (IOException e2) {
                        throw new InvalidProtocolBufferException(e2).setUnfinishedMessage(this);
                    }
                }
            } finally {
                // Runs on success and on failure alike, so even a partial message carries the
                // unknown fields read so far.
                this.unknownFields = unknownFields.build();
                makeExtensionsImmutable();
            }
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return internal_static_com_pellelix_user_UserDefinedTemplate_descriptor;
        }

        @Override
        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserDefinedTemplate.class, Builder.class);
        }

        @Override
        public boolean hasImageName() {
            return (this.bitField0_ & 1) == 1;
        }

        @Override
        public String getImageName() {
            // Bytes are decoded on every call, but the String is cached only when they are valid
            // UTF-8. Invalid bytes therefore stay as bytes and are serialised back exactly as
            // received.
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
            // Caches the UTF-8 encoding so that later writes and size computations do not encode
            // again.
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
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.imageSize_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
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
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.nullPosition_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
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
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.imagePosition_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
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
                ByteString byteString = ByteString.copyFromUtf8((String) ref);
                this.qrCodeAddress_ = byteString;
                return byteString;
            }
            return (ByteString) ref;
        }

        @Override
        public final boolean isInitialized() {
            // The message has no required fields, so the answer is always true once computed.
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
            // Fields are written in ascending field number and then the unknown fields.
            // getSerializedSize must count exactly the same parts.
            if ((this.bitField0_ & 1) == 1) {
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
            // -1 marks a size not yet computed. The cached value stays valid because the fields
            // never change after construction.
            int size = this.memoizedSize;
            if (size != -1) {
                return size;
            }
            int size2 = 0;
            if ((this.bitField0_ & 1) == 1) {
                size2 = 0 + GeneratedMessageV3.computeStringSize(1, this.imageName_);
            }
            if ((this.bitField0_ & 2) == 2) {
                size2 += GeneratedMessageV3.computeStringSize(2, this.imageSize_);
            }
            if ((this.bitField0_ & 4) == 4) {
                size2 += GeneratedMessageV3.computeStringSize(3, this.nullPosition_);
            }
            if ((this.bitField0_ & 8) == 8) {
                size2 += GeneratedMessageV3.computeStringSize(4, this.imagePosition_);
            }
            if ((this.bitField0_ & 16) == 16) {
                size2 += GeneratedMessageV3.computeStringSize(5, this.qrCodeAddress_);
            }
            // Unknown fields count toward the size because writeTo emits them.
            int size3 = size2 + this.unknownFields.getSerializedSize();
            this.memoizedSize = size3;
            return size3;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // A different message type is compared by the base class rather than by field.
            if (!(obj instanceof UserDefinedTemplate)) {
                return super.equals(obj);
            }
            UserDefinedTemplate other = (UserDefinedTemplate) obj;
            if (hasImageName() != other.hasImageName()) {
                return false;
            }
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
            // Unknown fields take part in equality, so two messages with equal known fields but
            // different unknown fields are not equal.
            if ((!hasQrCodeAddress() || getQrCodeAddress().equals(other.getQrCodeAddress())) && this.unknownFields.equals(other.unknownFields)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // 0 marks a hash not yet computed. A message whose hash really is 0 is recomputed on
            // every call.
            int hash = this.memoizedHashCode;
            if (hash != 0) {
                return hash;
            }
            // The seed is 779 plus the descriptor hash.
            int hash2 = (19 * 41) + getDescriptor().hashCode();
            if (hasImageName()) {
                // The field number is mixed in with the value, so the same text in two different
                // fields hashes differently. For field 1 the step is 53*(37*h + 1) + value hash.
                hash2 = (53 * ((37 * hash2) + 1)) + getImageName().hashCode();
            }
            if (hasImageSize()) {
                hash2 = (53 * ((37 * hash2) + 2)) + getImageSize().hashCode();
            }
            if (hasNullPosition()) {
                hash2 = (53 * ((37 * hash2) + 3)) + getNullPosition().hashCode();
            }
            if (hasImagePosition()) {
                hash2 = (53 * ((37 * hash2) + 4)) + getImagePosition().hashCode();
            }
            if (hasQrCodeAddress()) {
                hash2 = (53 * ((37 * hash2) + 5)) + getQrCodeAddress().hashCode();
            }
            // Unknown fields are hashed to match equals.
            int hash3 = (29 * hash2) + this.unknownFields.hashCode();
            this.memoizedHashCode = hash3;
            return hash3;
        }

        public static UserDefinedTemplate parseFrom(ByteBuffer data) throws InvalidProtocolBufferException {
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
            // Parse errors and stream failures both reach the caller as IOException.
            return GeneratedMessageV3.parseWithIOException(PARSER, input);
        }

        public static UserDefinedTemplate parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
            return GeneratedMessageV3.parseWithIOException(PARSER, input, extensionRegistry);
        }

        public static UserDefinedTemplate parseDelimitedFrom(InputStream input) throws IOException {
            // Reads a varint length prefix first and then exactly that many bytes, so several
            // messages can share one stream.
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
            // The default instance has nothing to copy, so merging is skipped and an empty builder
            // is returned.
            return this == DEFAULT_INSTANCE ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(GeneratedMessageV3.BuilderParent parent) {
            Builder builder = new Builder(parent);
            return builder;
        }

        public static UserDefinedTemplate getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<UserDefinedTemplate> parser() {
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
            // DEFAULT_INSTANCE is assigned before PARSER, because newBuilder and toBuilder depend
            // on it.
            DEFAULT_INSTANCE = new UserDefinedTemplate();
            PARSER = new AbstractParser<UserDefinedTemplate>() {
                @Override
                public UserDefinedTemplate parsePartialFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
                    return new UserDefinedTemplate(input, extensionRegistry);
                }
            };
        }
    }
}
