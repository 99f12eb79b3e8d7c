package com.pellelix.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * Holds the message types of this protocol; the class itself carries no state and is never
 * instantiated here.
 */
public final class ProtocolModelsV2 {


    /**
     * Read-only view shared by the message and its builder, so callers can read either one the
     * same way. Each hasX reports whether the field was set, which a getter returning 0 or an
     * empty value cannot tell apart.
     */
    public interface SystemActivityPrizesConditionConfigOrBuilder extends
            MessageOrBuilder {

        boolean hasReceiveStatus();

        int getReceiveStatus();

        boolean hasPrizesPictureUrl();

        String getPrizesPictureUrl();

        ByteString
        getPrizesPictureUrlBytes();

        boolean hasPrizesNum();

        int getPrizesNum();

        boolean hasPkId();

        String getPkId();

        ByteString
        getPkIdBytes();

        boolean hasPrizesDiscription();

        String getPrizesDiscription();

        ByteString
        getPrizesDiscriptionBytes();

        boolean hasPrizesType();

        int getPrizesType();

        boolean hasPrizesConditionMember();

        int getPrizesConditionMember();

        boolean hasPrizesConditionDenominator();

        int getPrizesConditionDenominator();
    }

    /**
     * Immutable message of eight optional fields. Only fields whose presence bit is set are
     * written, compared or hashed.
     */
    public static final class SystemActivityPrizesConditionConfig extends
            GeneratedMessageV3 implements
            SystemActivityPrizesConditionConfigOrBuilder {

        /**
         * Shared empty instance; toBuilder tests against it by identity, so it must stay the
         * single object built in the static block.
         */
        private static final SystemActivityPrizesConditionConfig DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SystemActivityPrizesConditionConfig();
        }

        /**
         * -1 means not yet checked, 1 means initialized, 0 means not initialized.
         */
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits by field number: 0x01 is field 1 (receiveStatus), 0x02 field 2 and so on
         * up to 0x80 for field 8. writeTo, getSerializedSize and the hasX methods must use the
         * same mapping.
         */
        private int bitField0_;
        private int receiveStatus_;
        /**
         * String fields hold either a String or its UTF-8 ByteString; volatile so a converted
         * value cached by one thread is seen by others.
         */
        private volatile Object prizesPictureUrl_;
        private int prizesNum_;
        private volatile Object pkId_;

        // String fields hold either a String or a ByteString and are converted lazily.
        @Override
        public ByteString
        getPkIdBytes() {
            // Read the field once so the type check and the cast apply to the same object even if
            // another thread replaces it meanwhile.
            final Object ref = pkId_;
            if (ref instanceof String) {
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                pkId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private volatile Object prizesDiscription_;

        @Override
        public boolean hasPrizesDiscription() {
            return ((bitField0_ & 0x00000010) == 0x00000010);
        }

        @Override
        public String getPrizesDiscription() {
            // Same single read as in getPkIdBytes, so the instanceof check and the cast see one
            // value.
            final Object ref = prizesDiscription_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                final ByteString bs =
                        (ByteString) ref;
                final String s = bs.toStringUtf8();
                // Cache the decoded String only for valid UTF-8; otherwise the original bytes are
                // kept, so writeTo still emits them unchanged instead of a re-encoded,
                // replacement-filled text.
                if (bs.isValidUtf8()) {
                    prizesDiscription_ = s;
                }
                return s;
            }
        }

        @Override
        public ByteString
        getPrizesDiscriptionBytes() {
            final Object ref = prizesDiscription_;
            if (ref instanceof String) {
                // Encode once and keep the bytes, so later serialization does not encode again.
                final ByteString b = ByteString.copyFromUtf8((String) ref);
                prizesDiscription_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }

        private int prizesType_;

        @Override
        public boolean hasPrizesType() {
            return ((bitField0_ & 0x00000020) == 0x00000020);
        }

        @Override
        public int getPrizesType() {
            return prizesType_;
        }

        private int prizesConditionMember_;

        @Override
        public boolean hasPrizesConditionMember() {
            return ((bitField0_ & 0x00000040) == 0x00000040);
        }

        @Override
        public int getPrizesConditionMember() {
            return prizesConditionMember_;
        }

        private int prizesConditionDenominator_;

        @Override
        public boolean hasPrizesConditionDenominator() {
            return ((bitField0_ & 0x00000080) == 0x00000080);
        }

        @Override
        public int getPrizesConditionDenominator() {
            return prizesConditionDenominator_;
        }

        /**
         * No field is required, so the check always ends in true and memoizes 1.
         */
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
            // Fields are written in ascending field-number order. sint32 uses ZigZag encoding, so
            // small negatives stay short: -1 becomes 1, taking one tag byte and one value byte.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
            // Unknown fields from parsing are written last so they survive a parse-and-write round
            // trip.
            unknownFields.writeTo(output);
        }

        @Override
        public int getSerializedSize() {
            // -1 means not yet computed. The sum must follow exactly the same presence checks as
            // writeTo, or the size and the written bytes disagree.
            int size = memoizedSize;
            if (size != -1) return size;

            size = 0;
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                // Example: field 1 with value -1 adds 2, one byte for the tag (1 << 3 = 8) and one
                // for the ZigZag value 1.
                size += CodedOutputStream
                        .computeSInt32Size(1, receiveStatus_);
            }
            if (((bitField0_ & 0x00000002) == 0x00000002)) {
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
            memoizedSize = size;
            return size;
        }

        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof SystemActivityPrizesConditionConfig)) {
                // Not this type, so the comparison is left to the base class.
                return super.equals(obj);
            }
            SystemActivityPrizesConditionConfig other = (SystemActivityPrizesConditionConfig) obj;

            // Presence is compared before the value, so a field explicitly set to 0 does not equal
            // an unset field.
            if (hasReceiveStatus() != other.hasReceiveStatus()) return false;
            if (hasReceiveStatus()) {
                if (!(getReceiveStatus()
                        == other.getReceiveStatus())) return false;
            }
            if (hasPrizesPictureUrl() != other.hasPrizesPictureUrl()) return false;
            if (hasPrizesPictureUrl()) {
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
            // Unknown fields count too; two messages with the same known fields but different
            // unknown data are not equal.
            if (!unknownFields.equals(other.unknownFields)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // 0 means not yet computed; a hash that really is 0 is just recomputed on each call.
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptor().hashCode();
            if (hasReceiveStatus()) {
                // The field number is mixed in before the value, so the same value in different
                // fields gives different hashes.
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
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }

        public static SystemActivityPrizesConditionConfig parseFrom(
                ByteBuffer data)
                throws InvalidProtocolBufferException {
            // Every parseFrom form delegates to PARSER; byte-based forms throw
            // InvalidProtocolBufferException on malformed input.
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

        public static SystemActivityPrizesConditionConfig parseFrom(InputStream input)
                throws IOException {
            // Stream forms go through parseWithIOException so read errors surface as IOException,
            // not wrapped.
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
         * Reads a varint length prefix first, then exactly that many bytes, so several messages
         * can share one stream.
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

        @Override
        public Builder newBuilderForType() {
            return newBuilder();
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }

        public static Builder newBuilder(SystemActivityPrizesConditionConfig prototype) {
            // Starts from an empty builder and copies the prototype's set fields into it.
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }

        @Override
        public Builder toBuilder() {
            // The default instance has nothing to copy, so a plain builder is returned without
            // merging.
            return this == DEFAULT_INSTANCE
            ? new Builder() : new Builder().mergeFrom(this);
        }

        @Override
        protected Builder newBuilderForType(
                BuilderParent parent) {
            // The builder is tied to the parent so changes can be reported to an enclosing
            // builder.
            Builder builder = new Builder(parent);
            return builder;
        }

        public static SystemActivityPrizesConditionConfig getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static Parser<SystemActivityPrizesConditionConfig> parser() {
            return PARSER;
        }

        @Override
        public Parser<SystemActivityPrizesConditionConfig> getParserForType() {
            return PARSER;
        }

        @Override
        public SystemActivityPrizesConditionConfig getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }

}
