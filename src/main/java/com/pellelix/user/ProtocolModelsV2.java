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
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;

public final class ProtocolModelsV2 {
  /**
   * Set only from inside the static initializer's assigner callback.
   */
  private static Descriptors.FileDescriptor descriptor;

  private ProtocolModelsV2() {}

  public static void registerAllExtensions(ExtensionRegistry registry) {
    // Hands the full registry to the lite overload, which registers nothing because this file
    // declares no extensions.
    registerAllExtensions((ExtensionRegistryLite) registry);
  }

  public static Descriptors.FileDescriptor getDescriptor() {
    return descriptor;
  }

  public static void registerAllExtensions(ExtensionRegistryLite registry) {}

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
     * Shared instance with all fields unset.
     */
    private static final UserAchieveImage DEFAULT_INSTANCE = new UserAchieveImage();

    @Deprecated public static final Parser<UserAchieveImage>
        PARSER = new AbstractParser<UserAchieveImage>() {
      @Override
      public UserAchieveImage parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        // Parses without a completeness check; with no required fields this cannot leave a
        // required value missing.
        return new UserAchieveImage(input, extensionRegistry);
      }
    };

    // Use UserAchieveImage.newBuilder() to construct.
    private UserAchieveImage(GeneratedMessageV3.Builder<?> builder) {
      super(builder);
    }
    private UserAchieveImage() {
      // Every string field starts as "" so getters never return null for an unset field.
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
    private UserAchieveImage(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Runs the no-argument constructor first, so any field absent from the input reads as ""
      // with its presence bit clear.
      this();
      // A null registry is rejected at once, before any input is consumed.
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
            // Tag 0 marks the end of the input.
            case 0:
              done = true;
              break;
            default: {
              // Unrecognised tags are kept in unknownFields so they survive reserialization. A
              // false return, as for an end-group tag, stops parsing.
              if (!parseUnknownField(
                  input, unknownFields, extensionRegistry, tag)) {
                done = true;
              }
              break;
            }
            // Each tag is the field number shifted left by three, ORed with wire type 2 for
            // length-delimited data: field 6 gives 6 << 3 | 2 = 50, and fields 7 to 10 give 58,
            // 66, 74 and 82. Renumbering a field means changing its case here as well as in
            // writeTo and getSerializedSize.
            case 50: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000001;
              achieveImageName_ = bs;
              break;
            }
            case 58: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000002;
              achieveImageSize_ = bs;
              break;
            }
            case 66: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000004;
              achieveShowDescribe_ = bs;
              break;
            }
            case 74: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000008;
              achieveQrCodeAddress_ = bs;
              break;
            }
            case 82: {
              ByteString bs = input.readBytes();
              bitField0_ |= 0x00000010;
              achieveImagePosition_ = bs;
              break;
            }
          }
        }
      } catch (InvalidProtocolBufferException e) {
        // The partly filled message is attached to the exception so callers can inspect what was
        // read before the failure.
        throw e.setUnfinishedMessage(this);
      } catch (IOException e) {
        // Plain I/O errors are wrapped so the constructor throws only
        // InvalidProtocolBufferException.
        throw new InvalidProtocolBufferException(e)
            .setUnfinishedMessage(this);
      } finally {
        // Runs on failure too, so a partial message attached to an exception still has its unknown
        // fields built and its extensions frozen.
        this.unknownFields = unknownFields.build();
        makeExtensionsImmutable();
      }
    }
    public static final Descriptors.Descriptor
        getDescriptor() {
      return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      // Accessors are resolved lazily against the message and Builder classes the first time
      // reflection is used, not during static initialization.
      return ProtocolModelsV2.internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              UserAchieveImage.class, Builder.class);
    }

    /**
     * Presence bits, one per optional field: 0x01 for field 6, 0x02 for field 7, 0x04 for field 8,
     * 0x08 for field 9 and 0x10 for field 10. The has methods, writeTo, getSerializedSize and
     * equals all test these same masks.
     */
    private int bitField0_;
    public static final int ACHIEVE_IMAGE_NAME_FIELD_NUMBER = 6;
    /**
     * Holds either a String or a ByteString with the same content. It is volatile so that a form
     * cached by one accessor is seen whole by other threads, and a race between accessors only
     * repeats a conversion.
     */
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
      Object ref = achieveImageName_;
      if (ref instanceof String) {
        return (String) ref;
      } else {
        ByteString bs = 
            (ByteString) ref;
        // A ByteString read from the wire is decoded on demand. It is replaced by the String only
        // when the bytes are valid UTF-8, so malformed input keeps its original bytes for
        // reserialization and is decoded again, with replacement characters, on every call.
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
      Object ref = achieveImageName_;
      if (ref instanceof String) {
        // Encodes the String and caches the bytes in its place, so a later getAchieveImageName
        // call has to decode them again.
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

    private byte memoizedIsInitialized = -1;
    @Override
    public final boolean isInitialized() {
      // -1 means not yet checked, 1 means initialized and 0 means not. With no required fields,
      // the check always ends in true.
      byte isInitialized = memoizedIsInitialized;
      if (isInitialized == 1) return true;
      if (isInitialized == 0) return false;

      memoizedIsInitialized = 1;
      return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
                        throws IOException {
      // Presence, not value, decides what is written. A field set to "" is still emitted, while an
      // unset field is left out even though its getter also returns "".
      if (((bitField0_ & 0x00000001) == 0x00000001)) {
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
      // memoizedSize of -1 means not yet computed; the result is cached because the message does
      // not change after construction.
      int size = memoizedSize;
      if (size != -1) return size;

      // Must add exactly the fields writeTo writes, under the same presence tests, or callers that
      // size a buffer first will get a mismatch.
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
      // Any other type is handed to the superclass comparison rather than rejected outright.
      if (!(obj instanceof UserAchieveImage)) {
        return super.equals(obj);
      }
      UserAchieveImage other = (UserAchieveImage) obj;

      // Presence is compared before content, so an unset field and a field explicitly set to ""
      // make two messages unequal.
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
      // Fields this class does not know must also match for equality, so two messages with the
      // same known fields can still differ here.
      if (!unknownFields.equals(other.unknownFields)) return false;
      return true;
    }

  }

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
    // Serialized descriptor of the whole file. The message types inside it must keep the order
    // that the get(0) to get(4) lookups below rely on.
    String[] descriptorData = {
      "\n\026protocolModelsV2.proto\022\016com.pellelix.use" +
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
      "mage_position\030\n \001(\tB&\n\016com.pellelix.userB\020P" +
      "rotocolModelsV2H\001P\000"
    };
    Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public ExtensionRegistry assignDescriptors(
              Descriptors.FileDescriptor root) {
            // The descriptor field is set here, so getDescriptor returns it only after
            // internalBuildGeneratedFileFrom has run. The lookups that follow depend on this
            // order.
            descriptor = root;
            // No extension registry is needed, as this file declares no extensions.
            return null;
          }
        };
    // The empty array means the file has no dependencies on other descriptor files.
    Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new Descriptors.FileDescriptor[] {
        }, assigner);
    internal_static_com_pellelix_user_SystemActivityConfig_descriptor =
      getDescriptor().getMessageTypes().get(0);
    internal_static_com_pellelix_user_SystemActivityConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_SystemActivityConfig_descriptor,
        new String[] { "Id", "AcvtivtyId", "ActivityName", "ActivityType", "StartTime", "EndTime", "ActivityStatus", "ActivityPictureUrl", "ActivityContent", });
    internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor =
      getDescriptor().getMessageTypes().get(1);
    internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor,
        new String[] { "ReceiveStatus", "PrizesPictureUrl", "PrizesNum", "PkId", "PrizesDiscription", "PrizesType", "PrizesConditionMember", "PrizesConditionDenominator", });
    internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor =
      getDescriptor().getMessageTypes().get(2);
    internal_static_com_pellelix_user_UserFashionOrRoomDecorate_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_UserFashionOrRoomDecorate_descriptor,
        new String[] { "FashionOrPropId", "FashionOrPropUrl", "FashionOrPropLable", "FashionGem", "FashionModel", "FashionGender", "Type", });
    internal_static_com_pellelix_user_UserDefinedTemplate_descriptor =
      getDescriptor().getMessageTypes().get(3);
    internal_static_com_pellelix_user_UserDefinedTemplate_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_UserDefinedTemplate_descriptor,
        new String[] { "ImageName", "ImageSize", "NullPosition", "ImagePosition", "QrCodeAddress", });
    internal_static_com_pellelix_user_UserAchieveImage_descriptor =
      getDescriptor().getMessageTypes().get(4);
    // Names must follow field order and match the accessor names without their get or has prefix.
    // The reflective accessors look up methods such as getAchieveImageName by these names.
    internal_static_com_pellelix_user_UserAchieveImage_fieldAccessorTable = new
      GeneratedMessageV3.FieldAccessorTable(
        internal_static_com_pellelix_user_UserAchieveImage_descriptor,
        new String[] { "AchieveImageName", "AchieveImageSize", "AchieveShowDescribe", "AchieveQrCodeAddress", "AchieveImagePosition", });
  }

}
