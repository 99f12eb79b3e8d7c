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
  private static final Descriptors.Descriptor internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;

  private static final GeneratedMessageV3.FieldAccessorTable internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable;

  private static com.google.protobuf.Descriptors.FileDescriptor descriptor;

  /**
   * Read access shared by SystemActivityConfig and its builder. Each has method reports whether
   * the field was set, which tells an explicit 0 or "" apart from an unset field.
   */
  public interface SystemActivityConfigOrBuilder extends
      MessageOrBuilder {

    boolean hasId();
    int getId();

    boolean hasAcvtivtyId();
    String getAcvtivtyId();
    com.google.protobuf.ByteString
        getAcvtivtyIdBytes();

    boolean hasActivityName();
    String getActivityName();
    com.google.protobuf.ByteString
        getActivityNameBytes();

    boolean hasActivityType();
    int getActivityType();

    boolean hasStartTime();
    String getStartTime();
    com.google.protobuf.ByteString
        getStartTimeBytes();

    boolean hasEndTime();
    String getEndTime();
    com.google.protobuf.ByteString
        getEndTimeBytes();

    boolean hasActivityStatus();
    int getActivityStatus();

    boolean hasActivityPictureUrl();
    String getActivityPictureUrl();
    com.google.protobuf.ByteString
        getActivityPictureUrlBytes();

    boolean hasActivityContent();
    String getActivityContent();
    com.google.protobuf.ByteString
        getActivityContentBytes();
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
  private int receiveStatus_;
  /**
   * Holds either a String or a ByteString. Volatile so that a value converted lazily on one thread
   * is seen whole by others.
   */
  private volatile Object prizesPictureUrl_;
  private int prizesNum_;
  private volatile Object pkId_;
  private volatile Object prizesDiscription_;
  private int prizesType_;
  private int prizesConditionMember_;
  private int prizesConditionDenominator_;
  /**
   * Presence bits, one per field: 0x01 receiveStatus, 0x02 prizesPictureUrl, 0x04 prizesNum, 0x08
   * pkId, 0x10 prizesDiscription, 0x20 prizesType, 0x40 prizesConditionMember, 0x80
   * prizesConditionDenominator.
   */
  private int bitField0_;

  /**
   * Protobuf type {@code com.pellelix.user.SystemActivityPrizesConditionConfig}
   */
  public  static final class Builder extends
      GeneratedMessageV3.Builder<SystemActivityPrizesConditionConfig.Builder> implements
      SystemActivityPrizesConditionConfigOrBuilder {
    public static final Descriptors.Descriptor getDescriptor() {
      return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_descriptor;
    }

    protected GeneratedMessageV3.FieldAccessorTable internalGetFieldAccessorTable() {
      // Binds the reflective accessors to these classes on first use. setField, clearField and the
      // other reflective calls depend on this table.
      return ProtocolModelsV2.internal_static_com_pellelix_user_SystemActivityPrizesConditionConfig_fieldAccessorTable
          .ensureFieldAccessorsInitialized(SystemActivityPrizesConditionConfig.class, SystemActivityPrizesConditionConfig.Builder.class);
    }

    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        GeneratedMessageV3.BuilderParent parent) {
      // The parent is told about changes through onChanged, which every setter and clear method
      // calls.
      super(parent);
      maybeForceBuilderInitialization();
    }
    /**
     * Every field is an int or a string, so there are no nested field builders to create, even
     * when the flag is on.
     */
    private void maybeForceBuilderInitialization() {
      if (SystemActivityPrizesConditionConfig.alwaysUseFieldBuilders) {
      }
    }
    /**
     * Resets every value to its default and clears every presence bit, so each has method returns
     * false afterwards.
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

    public SystemActivityPrizesConditionConfig build() {
      SystemActivityPrizesConditionConfig result = buildPartial();
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    public SystemActivityPrizesConditionConfig buildPartial() {
      SystemActivityPrizesConditionConfig result = new SystemActivityPrizesConditionConfig(this);
      // Only presence bits set on the builder are copied, but every value is copied. An unset
      // field therefore carries its default value with its bit clear.
      int from_bitField0_ = bitField0_;
      int to_bitField0_ = 0;
      // Each mask keeps the same bit in both words, e.g. a builder with receiveStatus and
      // prizesNum set has 0x05, and the result gets 0x05.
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
      result.bitField0_ = to_bitField0_;
      // Tells the builder machinery a message was produced from this builder.
      onBuilt();
      return result;
    }

    public SystemActivityPrizesConditionConfig.Builder clone() {
      return (SystemActivityPrizesConditionConfig.Builder) super.clone();
    }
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
     * Same-type messages take the typed merge; any other Message goes through the reflective merge
     * in the superclass.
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
     * Only fields the other message has set overwrite this builder. Fields absent there keep their
     * current values here.
     */
    public SystemActivityPrizesConditionConfig.Builder mergeFrom(SystemActivityPrizesConditionConfig other) {
      // This is an identity check against the shared default instance, which has no fields set, so
      // the merge would change nothing.
      if (other == SystemActivityPrizesConditionConfig.getDefaultInstance()) return this;
      if (other.hasReceiveStatus()) {
        setReceiveStatus(other.getReceiveStatus());
      }
      if (other.hasPrizesPictureUrl()) {
        // The stored String or ByteString is shared as-is, so merging neither decodes nor
        // re-encodes the text.
        bitField0_ |= 0x00000002;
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
      // Unknown fields from the other message are kept, so unrecognised data survives a merge.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    /**
     * No field is required, so build never throws for a missing field.
     */
    public final boolean isInitialized() {
      return true;
    }

    public SystemActivityPrizesConditionConfig.Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // A parse failure still merges whatever fields were read before the error, then rethrows, so
      // after an exception this builder can hold a mix of its old values and the partial input.
      SystemActivityPrizesConditionConfig parsedMessage = null;
      try {
        parsedMessage = SystemActivityPrizesConditionConfig.PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        // The unfinished message carries the fields decoded so far; unwrapIOException rethrows the
        // underlying IOException when one caused the failure.
        parsedMessage = (SystemActivityPrizesConditionConfig) e.getUnfinishedMessage();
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
     * Same bit layout as the message's bitField0_; buildPartial copies it across bit for bit.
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
      bitField0_ = (bitField0_ & ~0x00000001);
      receiveStatus_ = 0;
      onChanged();
      return this;
    }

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
      // The field holds either a String or a ByteString. Decoded text is cached only when the
      // bytes are valid UTF-8, so invalid input is decoded again on each call and
      // getPrizesPictureUrlBytes still returns the original bytes.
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
      // Encoding a String replaces the stored value with the ByteString, so repeated byte reads
      // skip the encoding step; getPrizesPictureUrl decodes it back when needed.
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
      // Null is rejected; clearPrizesPictureUrl is the way to unset the field.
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
      // The default instance's value is the empty string, so after clearing, the getter returns ""
      // and hasPrizesPictureUrl returns false.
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
      // The bytes are stored without a UTF-8 check. Invalid bytes only show up when
      // getPrizesPictureUrl decodes them.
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
      // Clearing the bit matters as well as the value: a field set to 0 reports has as true, a
      // cleared one reports false. For example 0x05 becomes 0x01.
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
      // Same lazy decoding as getPrizesPictureUrl: only valid UTF-8 is cached as a String, and
      // invalid bytes stay available unchanged through getPkIdBytes.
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
      // Null is rejected; clearPkId is the way to unset the field.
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
      // Bytes are stored without a UTF-8 check, as in setPrizesPictureUrlBytes.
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
      // Same lazy decoding as getPrizesPictureUrl: only valid UTF-8 is cached as a String.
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
      // Null is rejected; clearPrizesDiscription is the way to unset the field.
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
      bitField0_ = (bitField0_ & ~0x00000020);
      prizesType_ = 0;
      onChanged();
      return this;
    }

    /**
     * Numerator of the exchange condition; together with prizesConditionDenominator it forms one
     * fraction.
     */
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
      bitField0_ = (bitField0_ & ~0x00000040);
      prizesConditionMember_ = 0;
      onChanged();
      return this;
    }

    /**
     * Stored with no range check. Zero is both the default and a value that can be set, so
     * hasPrizesConditionDenominator is the only way to tell an unset field from an explicit 0.
     */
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
      bitField0_ = (bitField0_ & ~0x00000080);
      prizesConditionDenominator_ = 0;
      onChanged();
      return this;
    }
    public final SystemActivityPrizesConditionConfig.Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFields(unknownFields);
    }

    public final SystemActivityPrizesConditionConfig.Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }
  }

  }

  /**
   * Protobuf type {@code com.pellelix.user.SystemActivityConfig}
   */
  public  static final class SystemActivityConfig extends
      GeneratedMessageV3 implements
      SystemActivityConfigOrBuilder {
  /**
   * These numbers identify the fields on the wire and must not change once data is written. For
   * string fields the tag byte is (number << 3) | 2, e.g. ACVTIVTY_ID 2 gives 18 and ACTIVITY_NAME
   * 3 gives 26.
   */
  public static final int ACTIVITY_CONTENT_FIELD_NUMBER = 9;
  public static final int ACTIVITY_NAME_FIELD_NUMBER = 3;
  public static final int ACTIVITY_PICTURE_URL_FIELD_NUMBER = 8;
  public static final int ACTIVITY_STATUS_FIELD_NUMBER = 7;
  public static final int ACTIVITY_TYPE_FIELD_NUMBER = 4;
  public static final int ACVTIVTY_ID_FIELD_NUMBER = 2;
  public static final int END_TIME_FIELD_NUMBER = 6;
  public static final int ID_FIELD_NUMBER = 1;
  public static final int START_TIME_FIELD_NUMBER = 5;

    private static final long serialVersionUID = 0L;

    /**
     * Shared instance with every field at its default, created once when the class initialises.
     */
    private static final SystemActivityConfig DEFAULT_INSTANCE;
    static {
      DEFAULT_INSTANCE = new SystemActivityConfig();
    }

    @Deprecated
    public static final Parser<SystemActivityConfig>
        PARSER = new AbstractParser<SystemActivityConfig>() {
      // Delegates to the constructor that reads from the stream; the name means required-field
      // checks are left to the caller.
      public SystemActivityConfig parsePartialFrom(
          CodedInputStream input,
          ExtensionRegistryLite extensionRegistry)
          throws InvalidProtocolBufferException {
        return new SystemActivityConfig(input, extensionRegistry);
      }
    };

  /**
   * -1 means not yet computed; the result is cached here after the first check.
   */
  private byte memoizedIsInitialized = -1;
  private int id_;
  private volatile Object acvtivtyId_;
  private volatile Object activityName_;
  private int activityType_;
  private volatile Object startTime_;
  private volatile Object endTime_;
  private int activityStatus_;
  private volatile Object activityPictureUrl_;
  private volatile Object activityContent_;
  private int bitField0_;

  private SystemActivityConfig(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }

    /**
     * Sets every field to its proto default: 0 for ints and "" for strings. No presence bit is
     * set.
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
     * Returns the fields read during parsing that this type does not declare, so writing the
     * message out again keeps them.
     */
    @Override
    public final UnknownFieldSet getUnknownFields() {
      return unknownFields;
    }

  }


}
