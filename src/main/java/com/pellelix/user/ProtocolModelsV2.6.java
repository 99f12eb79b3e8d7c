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
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable;
    private static final Descriptors.Descriptor internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
    private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable;

    /**
     * has* methods tell a field that was explicitly set, even to zero or an empty string, apart
     * from one that was never set. get* alone cannot make that distinction.
     */
    public interface SystemActivityPrizesConditionConfigOrBuilder extends MessageOrBuilder {
        String getPkId();

        ByteString getPkIdBytes();

        int getPrizesConditionDenominator();

        int getPrizesConditionMember();

        String getPrizesDiscription();

        ByteString getPrizesDiscriptionBytes();

        int getPrizesNum();

        String getPrizesPictureUrl();

        ByteString getPrizesPictureUrlBytes();

        int getPrizesType();

        int getReceiveStatus();

        boolean hasPkId();

        boolean hasPrizesConditionDenominator();

        boolean hasPrizesConditionMember();

        boolean hasPrizesDiscription();

        boolean hasPrizesNum();

        boolean hasPrizesPictureUrl();

        boolean hasPrizesType();

        boolean hasReceiveStatus();
    }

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

    /**
     * Protobuf type {@code com.pellelix.user.UserFashionOrRoomDecorate}
     */
    public static final class UserFashionOrRoomDecorate extends GeneratedMessageV3 implements UserFashionOrRoomDecorateOrBuilder {
        /**
         * Presence bits: 1 fashionOrPropId, 2 fashionOrPropUrl, 4 fashionOrPropLable, 8
         * fashionGem, 16 fashionModel, 32 fashionGender, 64 type. Setters, clear, buildPartial and
         * has* all rely on this layout.
         */
        private int bitField0_;
        private int fashionGem_;
        private int fashionGender_;
        private int fashionModel_;
        private int fashionOrPropId_;
        private int fashionOrPropLable_;
        /**
         * Holds either a String or a ByteString. Getters swap one form for the other, and volatile
         * makes that swap visible to other threads reading the same message.
         */
        private volatile Object fashionOrPropUrl_;
        private int type_;

        public static final class Builder extends GeneratedMessageV3.Builder<Builder> implements UserFashionOrRoomDecorateOrBuilder {
            private int bitField0_;
            private int fashionGem_;
            private int fashionGender_;
            private int fashionModel_;
            private int fashionOrPropId_;
            private int fashionOrPropLable_;
            private Object fashionOrPropUrl_;
            private int type_;

            public static final Descriptors.Descriptor getDescriptor() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor;
            }

            /**
             * Reflection accessors are bound on first use and then reused for this message and
             * builder pair.
             */
            protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
                return ProtocolModelsV2.internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable.ensureFieldAccessorsInitialized(UserFashionOrRoomDecorate.class, Builder.class);
            }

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
                boolean alwaysUse = GeneratedMessageV3.alwaysUseFieldBuilders;
            }

            /**
             * Also resets the unknown fields through super.clear().
             */
            public Builder clear() {
                super.clear();
                this.fashionOrPropId_ = 0;
                // Each mask is the complement of one presence bit, for example -2 is ~1 and -65 is
                // ~64. Every value reset must be paired with clearing its bit, or has* would
                // report a field that holds only the default.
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
             * Unlike buildPartial, this fails with an exception if the built message reports
             * itself uninitialized.
             */
            public UserFashionOrRoomDecorate build() {
                UserFashionOrRoomDecorate buildPartial = buildPartial();
                if (buildPartial.isInitialized()) {
                    return buildPartial;
                }
                throw newUninitializedMessageException(buildPartial);
            }

            /**
             * Values are always copied, but a presence bit is carried over only if it was set on
             * the builder, so an unset field reads as its default and has* returns false.
             */
            public UserFashionOrRoomDecorate buildPartial() {
                UserFashionOrRoomDecorate userFashionOrRoomDecorate = new UserFashionOrRoomDecorate(this);
                // The builder and the message use the same bit layout, so each bit moves to the
                // same position unchanged.
                int fromBits = this.bitField0_;
                int toBits = 0;
                if ((fromBits & 1) == 1) {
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
                userFashionOrRoomDecorate.bitField0_ = toBits;
                onBuilt();
                return userFashionOrRoomDecorate;
            }

            public Builder clone() {
                return (Builder) super.clone();
            }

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
                return message instanceof UserFashionOrRoomDecorate ? mergeFrom((UserFashionOrRoomDecorate) message) : (Builder) super.mergeFrom(message);
            }

            public Builder mergeFrom(UserFashionOrRoomDecorate userFashionOrRoomDecorate) {
                // Identity check against the shared default instance: merging it would change
                // nothing, so it returns at once.
                if (userFashionOrRoomDecorate == UserFashionOrRoomDecorate.getDefaultInstance()) {
                    return this;
                }
                if (userFashionOrRoomDecorate.hasFashionOrPropId()) {
                    setFashionOrPropId(userFashionOrRoomDecorate.getFashionOrPropId());
                }
                if (userFashionOrRoomDecorate.hasFashionOrPropUrl()) {
                    this.bitField0_ |= 2;
                    // Copies the stored object as is, String or ByteString, so no UTF-8 decoding
                    // happens during a merge.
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
                // Unknown fields from the source are kept alongside the known ones.
                mergeUnknownFields(userFashionOrRoomDecorate.unknownFields);
                onChanged();
                return this;
            }

            /**
             * There are no required fields, so the builder always reports itself initialized.
             */
            public final boolean isInitialized() {
                return true;
            }

            public Builder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws IOException {
                UserFashionOrRoomDecorate userFashionOrRoomDecorate = null;
                try {
                    userFashionOrRoomDecorate = UserFashionOrRoomDecorate.PARSER.parsePartialFrom(codedInputStream, extensionRegistryLite);
                } catch (InvalidProtocolBufferException e) {
                    // keep whatever was read before the failure
                    userFashionOrRoomDecorate = (UserFashionOrRoomDecorate) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (userFashionOrRoomDecorate != null) {
                        // Runs in finally, so fields parsed before an error are still merged into
                        // this builder before the exception propagates.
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
                this.bitField0_ |= 1;
                this.fashionOrPropId_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionOrPropId() {
                this.bitField0_ &= -2;
                this.fashionOrPropId_ = 0;
                onChanged();
                return this;
            }

            public boolean hasFashionOrPropUrl() {
                return (this.bitField0_ & 2) == 2;
            }

            /**
             * Same lazy decode and cache rule as the message getters: the String replaces the
             * bytes only when they are valid UTF-8.
             */
            public String getFashionOrPropUrl() {
                Object obj = this.fashionOrPropUrl_;
                if (obj instanceof String) {
                    return (String) obj;
                }
                String toStringUtf8;
                ByteString byteString = (ByteString) obj;
                ByteString byteString2 = byteString;
                toStringUtf8 = byteString.toStringUtf8();
                if (byteString2.isValidUtf8()) {
                    this.fashionOrPropUrl_ = toStringUtf8;
                }
                return toStringUtf8;
            }

            /**
             * Caches the encoded bytes in place of the String, so a later String read decodes them
             * again.
             */
            public ByteString getFashionOrPropUrlBytes() {
                Object obj = this.fashionOrPropUrl_;
                if (!(obj instanceof String)) {
                    return (ByteString) obj;
                }
                ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
                this.fashionOrPropUrl_ = copyFromUtf8;
                return copyFromUtf8;
            }

            /**
             * Null is rejected with NullPointerException before the presence bit or value is
             * touched, so a failed call leaves the builder unchanged.
             */
            public Builder setFashionOrPropUrl(String str) {
                if (str != null) {
                    this.bitField0_ |= 2;
                    this.fashionOrPropUrl_ = str;
                    onChanged();
                    return this;
                }
                throw new NullPointerException();
            }

            public Builder clearFashionOrPropUrl() {
                this.bitField0_ &= -3;
                // Resets to the default instance's value, keeping a cleared builder consistent
                // with a freshly parsed empty message.
                this.fashionOrPropUrl_ = UserFashionOrRoomDecorate.getDefaultInstance().getFashionOrPropUrl();
                onChanged();
                return this;
            }

            /**
             * Bytes are stored without a UTF-8 check. Invalid text is then visible only when
             * getFashionOrPropUrl decodes it.
             */
            public Builder setFashionOrPropUrlBytes(ByteString byteString) {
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
                this.bitField0_ |= 4;
                this.fashionOrPropLable_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionOrPropLable() {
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
                this.bitField0_ |= 8;
                this.fashionGem_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionGem() {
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
                this.bitField0_ |= 16;
                this.fashionModel_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionModel() {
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
                this.bitField0_ |= 32;
                this.fashionGender_ = value;
                onChanged();
                return this;
            }

            public Builder clearFashionGender() {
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
                this.bitField0_ |= 64;
                this.type_ = value;
                onChanged();
                return this;
            }

            public Builder clearType() {
                this.bitField0_ &= -65;
                this.type_ = 0;
                onChanged();
                return this;
            }

            public final Builder setUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.setUnknownFields(unknownFieldSet);
            }

            public final Builder mergeUnknownFields(UnknownFieldSet unknownFieldSet) {
                return (Builder) super.mergeUnknownFields(unknownFieldSet);
            }
        }
    }

    public static final class SystemActivityPrizesConditionConfig extends GeneratedMessageV3 implements SystemActivityPrizesConditionConfigOrBuilder {
        /**
         * Field numbers are part of the wire format and must match the tags in the parsing
         * constructor. Changing one breaks reading of data already encoded.
         */
        public static final int PK_ID_FIELD_NUMBER = 4;
        public static final int PRIZES_CONDITION_DENOMINATOR_FIELD_NUMBER = 8;
        public static final int PRIZES_CONDITION_MEMBER_FIELD_NUMBER = 7;
        public static final int PRIZES_DISCRIPTION_FIELD_NUMBER = 5;
        public static final int PRIZES_NUM_FIELD_NUMBER = 3;
        public static final int PRIZES_PICTURE_URL_FIELD_NUMBER = 2;
        public static final int PRIZES_TYPE_FIELD_NUMBER = 6;
        public static final int RECEIVE_STATUS_FIELD_NUMBER = 1;
        private static final long serialVersionUID = 0;
        private static final SystemActivityPrizesConditionConfig DEFAULT_INSTANCE = new SystemActivityPrizesConditionConfig();
        /**
         * Builds instances through the parsing constructor and does not check initialization
         * itself.
         */
        @Deprecated
        public static final Parser<SystemActivityPrizesConditionConfig> PARSER = new AbstractParser<SystemActivityPrizesConditionConfig>() {
            public SystemActivityPrizesConditionConfig parsePartialFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
                return new SystemActivityPrizesConditionConfig(codedInputStream, extensionRegistryLite);
            }
        };
        private byte memoizedIsInitialized = -1;
        /**
         * Presence bits: 1 receiveStatus, 2 prizesPictureUrl, 4 prizesNum, 8 pkId, 16
         * prizesDiscription, 32 prizesType, 64 prizesConditionMember, 128
         * prizesConditionDenominator. Each bit follows the field number, not the declaration
         * order.
         */
        private int bitField0_;
        private volatile Object pkId_;
        private int prizesConditionDenominator_;
        private int prizesConditionMember_;
        private volatile Object prizesDiscription_;
        private int prizesNum_;
        private volatile Object prizesPictureUrl_;
        private int prizesType_;
        private int receiveStatus_;

        private SystemActivityPrizesConditionConfig(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }

        /**
         * Default state: every number is zero, every string is empty, and no presence bit is set.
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
         * Returns the fields with unrecognised tags kept during parsing, so they survive a later
         * re-serialisation.
         */
        public final UnknownFieldSet getUnknownFields() {
            return this.unknownFields;
        }

        /**
         * Parses the wire format directly into this instance. A null registry throws
         * NullPointerException before any byte is read, and the instance then carries only the
         * defaults set by this().
         */
        private SystemActivityPrizesConditionConfig(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws InvalidProtocolBufferException {
            this();
            if (extensionRegistryLite != null) {
                UnknownFieldSet.Builder newBuilder = UnknownFieldSet.newBuilder();
                boolean done = false;
                while (!done) {
                    try {
                        try {
                            // A tag is the field number shifted left three bits, OR'd with the
                            // wire type. For example, 34 = (4 << 3) | 2 is field 4 (pkId) as
                            // length-delimited bytes, and 8 = (1 << 3) | 0 is field 1 as a varint.
                            int readTag = codedInputStream.readTag();
                            ByteString readBytes;
                            // A tag of 0 means the input is exhausted, so the loop ends normally.
                            if (readTag != 0) {
                                if (readTag == 8) {
                                    this.bitField0_ |= 1;
                                    // readSInt32 decodes a zigzag varint, so small negative values
                                    // stay short: -1 arrives as 1 and 1 arrives as 2.
                                    this.receiveStatus_ = codedInputStream.readSInt32();
                                } else if (readTag == 18) {
                                    readBytes = codedInputStream.readBytes();
                                    this.bitField0_ |= 2;
                                    // Strings are kept as raw bytes here. They are decoded to
                                    // UTF-8 only when a String getter first asks, so malformed
                                    // text does not fail the parse.
                                    this.prizesPictureUrl_ = readBytes;
                                } else if (readTag == 24) {
                                    this.bitField0_ |= 4;
                                    this.prizesNum_ = codedInputStream.readSInt32();
                                } else if (readTag == 34) {
                                    readBytes = codedInputStream.readBytes();
                                    this.bitField0_ |= 8;
                                    this.pkId_ = readBytes;
                                } else if (readTag == 42) {
                                    readBytes = codedInputStream.readBytes();
                                    this.bitField0_ |= 16;
                                    this.prizesDiscription_ = readBytes;
                                } else if (readTag == 48) {
                                    this.bitField0_ |= 32;
                                    this.prizesType_ = codedInputStream.readSInt32();
                                } else if (readTag == 56) {
                                    this.bitField0_ |= 64;
                                    this.prizesConditionMember_ = codedInputStream.readSInt32();
                                } else if (readTag == 64) {
                                    this.bitField0_ |= 128;
                                    this.prizesConditionDenominator_ = codedInputStream.readSInt32();
                                } else if (!parseUnknownField(codedInputStream, newBuilder, extensionRegistryLite, readTag)) {
                                    done = true;
                                }
                            } else {
                                done = true;
                            }
                        } catch (InvalidProtocolBufferException e) {
                            // Attaches the partly filled instance so callers can recover what was
                            // read before the failure.
                            throw e.setUnfinishedMessage(this);
                        } catch (IOException e) {
                            // Any other I/O failure is rewrapped so that all parse errors reach
                            // callers as InvalidProtocolBufferException with the unfinished
                            // message attached.
                            throw new InvalidProtocolBufferException(e).setUnfinishedMessage(this);
                        }
                    } catch (Throwable e) {
                        // Even on failure the unknown fields read so far are attached and
                        // extensions frozen, so the unfinished message handed out above is in a
                        // consistent state.
                        this.unknownFields = newBuilder.build();
                        makeExtensionsImmutable();
                        throw e;
                    }
                }
                this.unknownFields = newBuilder.build();
                makeExtensionsImmutable();
                return;
            }
            throw new NullPointerException();
        }

        public static final Descriptors.Descriptor getDescriptor() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
        }

        protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
            return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable.ensureFieldAccessorsInitialized(SystemActivityPrizesConditionConfig.class, Builder.class);
        }

        public boolean hasReceiveStatus() {
            return (this.bitField0_ & 1) == 1;
        }

        public int getReceiveStatus() {
            return this.receiveStatus_;
        }

        public boolean hasPrizesPictureUrl() {
            return (this.bitField0_ & 2) == 2;
        }

        /**
         * The field holds either a String or the ByteString read from the wire. The decoded String
         * replaces the bytes only when they are valid UTF-8; otherwise the original bytes are kept
         * and decoded again on each call.
         */
        public String getPrizesPictureUrl() {
            Object obj = this.prizesPictureUrl_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8;
            ByteString byteString = (ByteString) obj;
            ByteString byteString2 = byteString;
            toStringUtf8 = byteString.toStringUtf8();
            if (byteString2.isValidUtf8()) {
                this.prizesPictureUrl_ = toStringUtf8;
            }
            return toStringUtf8;
        }

        /**
         * Converts a String value to UTF-8 bytes once and caches the ByteString in its place, so
         * later byte reads do not re-encode.
         */
        public ByteString getPrizesPictureUrlBytes() {
            Object obj = this.prizesPictureUrl_;
            if (!(obj instanceof String)) {
                return (ByteString) obj;
            }
            ByteString copyFromUtf8 = ByteString.copyFromUtf8((String) obj);
            this.prizesPictureUrl_ = copyFromUtf8;
            return copyFromUtf8;
        }

        public boolean hasPrizesNum() {
            return (this.bitField0_ & 4) == 4;
        }

        public int getPrizesNum() {
            return this.prizesNum_;
        }

        public boolean hasPkId() {
            return (this.bitField0_ & 8) == 8;
        }

        /**
         * Same lazy decode rule as getPrizesPictureUrl: invalid UTF-8 is never cached as a String.
         */
        public String getPkId() {
            Object obj = this.pkId_;
            if (obj instanceof String) {
                return (String) obj;
            }
            String toStringUtf8;
            ByteString byteString = (ByteString) obj;
            ByteString byteString2 = byteString;
            toStringUtf8 = byteString.toStringUtf8();
            if (byteString2.isValidUtf8()) {
                this.pkId_ = toStringUtf8;
            }
            return toStringUtf8;
        }

    }
}
