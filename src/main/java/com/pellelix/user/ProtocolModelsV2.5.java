package com.pellelix.user;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;

public final class ProtocolModelsV2 {
  /**
   * Read-only view shared by the message and its builder. Each value has a has-method that reports
   * whether it was explicitly set.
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
   */
  public  static final class UserFashionOrRoomDecorate extends
      GeneratedMessageV3 implements
      UserFashionOrRoomDecorateOrBuilder {
    private int fashionOrPropId_;
    private volatile Object fashionOrPropUrl_;
    private int fashionOrPropLable_;
    private int fashionGem_;
    private int fashionModel_;
    private int fashionGender_;
    private int type_;
    /**
     * Presence bits, one per field: 0x01 id, 0x02 url, 0x04 label, 0x08 gem, 0x10 model, 0x20
     * gender, 0x40 type. A set bit means the field was assigned, even to zero, so zero and absent
     * stay distinct.
     */
    private int bitField0_;

    public ByteString
        getFashionOrPropUrlBytes() {
      // The field holds either a String or a ByteString. The first call here replaces a String
      // with its UTF-8 bytes, so later calls return the cached bytes without encoding again. The
      // field is volatile so other threads see the swapped reference.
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
      return ((bitField0_ & 0x00000004) == 0x00000004);
    } public int getFashionOrPropLable() {
      return fashionOrPropLable_;
    }

    public boolean hasFashionGem() {
      return ((bitField0_ & 0x00000008) == 0x00000008);
    } public int getFashionGem() {
      return fashionGem_;
    }

    public boolean hasFashionModel() {
      return ((bitField0_ & 0x00000010) == 0x00000010);
    } public int getFashionModel() {
      return fashionModel_;
    }

    public boolean hasFashionGender() {
      return ((bitField0_ & 0x00000020) == 0x00000020);
    } public int getFashionGender() {
      return fashionGender_;
    }

    public boolean hasType() {
      return ((bitField0_ & 0x00000040) == 0x00000040);
    } public int getType() {
      return type_;
    }

    /**
     * -1 means unknown, 1 means true, and 0 means false. No field here is required, so the check
     * always settles on true.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    public void writeTo(CodedOutputStream output)
        throws java.io.IOException {
      // Each field is written only when its presence bit is set, in field-number order. Any change
      // here must be mirrored in getSerializedSize, or the cached size will not match the bytes
      // written.
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
        // SInt32 uses zigzag encoding, so small negatives stay short. For example, -1 encodes as 1
        // and takes one byte, not ten.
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
      // Unknown fields are written last, so fields this schema does not know survive a
      // read-then-write round trip.
      unknownFields.writeTo(output);
    }

    public int getSerializedSize() {
      // A memoizedSize of -1 means the size has not been computed yet. The message is immutable,
      // so the first result is reused.
      int size = memoizedSize;
      if (size != -1) return size;

      size = 0;
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
      memoizedSize = size;
      return size;
    }

    @Override
    public boolean equals(final Object obj) {
      if (obj == this) {
        return true;
      }
      if (!(obj instanceof UserFashionOrRoomDecorate)) {
        // Any other type is handed to the superclass comparison rather than being treated as
        // unequal here.
        return super.equals(obj);
      }
      UserFashionOrRoomDecorate other = (UserFashionOrRoomDecorate) obj;

      boolean result = true;
      // Presence is compared before the value, so a field set to 0 does not equal the same field
      // left unset.
      result = result && (hasFashionOrPropId() == other.hasFashionOrPropId());
      if (hasFashionOrPropId()) {
        result = result && (getFashionOrPropId()
            == other.getFashionOrPropId());
      }
      result = result && (hasFashionOrPropUrl() == other.hasFashionOrPropUrl());
      if (hasFashionOrPropUrl()) {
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
      result = result && unknownFields.equals(other.unknownFields);
      return result;
    }

    @Override
    public int hashCode() {
      // A memoizedHashCode of 0 means not yet computed. A hash that happens to work out to 0 is
      // recomputed on every call.
      if (memoizedHashCode != 0) {
        return memoizedHashCode;
      }
      int hash = 41;
      // The descriptor is mixed in so messages of different types with equal fields tend to hash
      // apart.
      hash = (19 * hash) + getDescriptor().hashCode();
      if (hasFashionOrPropId()) {
        // The field number is mixed in before the value, so the same value in two different fields
        // hashes differently.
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
      // Unknown fields take part in the hash, matching equals.
      hash = (29 * hash) + unknownFields.hashCode();
      memoizedHashCode = hash;
      return hash;
    }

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
     * Wraps the stream and reports parse errors as IOException.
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
     * Reads a varint length prefix first, then exactly that many bytes, so several messages can
     * share one stream.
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

    public Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
      return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(UserFashionOrRoomDecorate prototype) {
      // Starts from an empty builder and copies every field the prototype has set.
      return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    public Builder toBuilder() {
      // The default instance has no set fields, so its builder skips the merge.
      return this == DEFAULT_INSTANCE
          ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected Builder newBuilderForType(
        BuilderParent parent) {
      Builder builder = new Builder(parent);
      return builder;
    }

    /**
     * Shared empty message, with all presence bits clear. newBuilder() starts from it.
     */
    private static final UserFashionOrRoomDecorate DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new UserFashionOrRoomDecorate();
    }

    public static UserFashionOrRoomDecorate getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    public static Parser<UserFashionOrRoomDecorate> parser() {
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

}
