/*
 * Holds the full detail record of one place as parsed by Jackson, with nested lists of
 * IntroduceItem, MerchantImageItem and DiscountList values. The constructor creates empty lists
 * and an empty MerchantDetailData, so those getters return non-null values when the JSON leaves
 * the keys out; tagData and tagDataList get no default and may be null. Schedule and service flags
 * arrive as strings and the is...Yn methods turn them into booleans, while the YnStatus fields are
 * returned as is. Only two setters exist, though callers can still change the returned lists in
 * place.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konamoney.data.MerchantDetailData;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties( ignoreUnknown = true )
public class LocalDetailItem implements Serializable
{

  String                    additionalPlaceGuide;
  ArrayList<IntroduceItem>  introduceList;
  ArrayList<MerchantImageItem> merchantImageList;
  MerchantDetailData  orderMenuInfo;
  /**
   * This value and the on/off times are kept as raw strings; this class does no parsing or format
   * check on them.
   */
  String                    modDt;
  String                    offStartTime;  // 매장 휴무 시작
  String                    regDt;
  String                    rprImgFileNo;
  String                    rprImgSn;
  String                    deliveryYn;
  String                    everyYn;
  ArrayList<MerchantImageItem> merchantMenuList;
  String                    offAllYn;
  String                    offEndTime;   // 매장 휴무 종료
  String                    offEtc;
  String                    offFriYn;
  String                    offMonYn;
  String                    offSatYn;
  String                    offSunYn;
  String                    offThuYn;
  String                    offTueYn;
  String                    offWedYn;
  String                    onEndTime;
  String                    onStartTime;
  String                    onTime24Yn;
  String                    mcType;
  String                    menuType;
  String                    orderType;
  String                    parkingYn;
  String                    placeHomepageUrl;
  int                       placeNo;
  String                    placeTagName;
  String                    placeAdrs1;
  String                    placeAdrs2;
  String                    placeZip;
  String                    lopPlaceId; // 대표 사업자번호
  String                    viewingPlayerNm;
  String                    viewingStatus;
  String                    placeIntroduce;
  String                    reservationYn;
  String                    telOrderCtry;
  String                    telno1;
  String                    telno2;
  String                    valetParkingYn;
  String                    merchantTag;  // 가맹점 태그 정보
  int                       discountTotalCnt;
  /**
   * Boxed Boolean: null when the key is absent, so unboxing it without a check throws
   * NullPointerException.
   */
  Boolean                   isSalesCd;  // 사용처 미사용 가맹점 체크용
  ArrayList<DiscountList>   discountList;
  TagData                   tagData;
  ArrayList<TagData>        tagDataList;

  String                    searchKeyWord;

  String                    displayCategory;        // 형태구분 (서버제공)
  /**
   * Primitive doubles: a missing coordinate reads as 0.0, which cannot be told apart from a real
   * zero.
   */
  double                    latitude;
  double                    longitude;
  String                    offDayYn;
  String                    offDayReason;           // 쉬는 날 상세정보
  String                    offTimeReason;          // 쉬는 시간 상세정보
  String                    onTimeReason;           // 영업 시간 상세정보

  /**
   * A missing key leaves these YnStatus fields null, and their getters return them without
   * conversion, unlike the string flags read through is...Yn.
   */
  YnStatus                  existCouponYn;          // 보유 쿠폰여부
  YnStatus                  stampYn;                // 스템프 가맹점 여부
  YnStatus                  mileageYn;              // 마일리지 가맹점 여부
  YnStatus                  labelRecommend;         // 추천 가맹점 레이브
  YnStatus                  labelHygiene;           // 착한 가맹점 레이블
  String                    displayDiscountName;    // 혜택

  String tagInfo;                                   // MerchantTag

  /**
   * Only these five are pre-filled. An explicit null in the JSON replaces the default with null
   * during parsing.
   */
  public LocalDetailItem()
  {
    introduceList = new ArrayList<>();
    merchantImageList = new ArrayList<>();
    orderMenuInfo = new MerchantDetailData();
    merchantMenuList = new ArrayList<>();
    discountList = new ArrayList<>();
  }

  public String getAdditionalPlaceGuide()
  {
    return additionalPlaceGuide;
  }

  public String getDeliveryYn()
  {
    return deliveryYn;
  }

  /**
   * Returns the live list, not a copy, so changes a caller makes show up in this object.
   */
  public ArrayList<DiscountList> getDiscountList()
  {
    return discountList;
  }

  public int getDiscountTotalCnt()
  {
    return discountTotalCnt;
  }

  public String getDisplayCategory()
  {
    return displayCategory;
  }

  public String getDisplayDiscountName()
  {
    return displayDiscountName;
  }

  public YnStatus getExistCouponYn()
  {
    return existCouponYn;
  }

  public ArrayList<IntroduceItem> getIntroduceList()
  {
    return introduceList;
  }

  public Boolean getIsSalesCd()
  {
    return isSalesCd;
  }

  public YnStatus getLabelHygiene()
  {
    return labelHygiene;
  }

  public YnStatus getLabelRecommend()
  {
    return labelRecommend;
  }

  public double getLatitude()
  {
    return latitude;
  }

  public double getLongitude()
  {
    return longitude;
  }

  public String getLopPlaceId()
  {
    return lopPlaceId;
  }

  public String getMcType()
  {
    return mcType;
  }

  public String getMenuType()
  {
    return menuType;
  }

  public ArrayList<MerchantImageItem> getMerchantImageList()
  {
    return merchantImageList;
  }

  public ArrayList<MerchantImageItem> getMerchantMenuList()
  {
    return merchantMenuList;
  }

  public String getMerchantTag()
  {
    return merchantTag;
  }

  public YnStatus getMileageYn()
  {
    return mileageYn;
  }

  public String getModDt()
  {
    return modDt;
  }

  public String getOffDayReason()
  {
    return offDayReason;
  }

  /**
   * Returned as the raw string, unlike the is...Yn methods, so callers must compare it themselves.
   */
  public String getOffDayYn()
  {
    return offDayYn;
  }

  public String getOffEndTime()
  {
    return offEndTime;
  }

  public String getOffEtc()
  {
    return offEtc;
  }

  public String getOffStartTime()
  {
    return offStartTime;
  }

  public String getOffTimeReason()
  {
    return offTimeReason;
  }

  public String getOnEndTime()
  {
    return onEndTime;
  }

  public String getOnStartTime()
  {
    return onStartTime;
  }

  public String getOnTimeReason()
  {
    return onTimeReason;
  }

  public MerchantDetailData getOrderMenuInfo()
  {
    return orderMenuInfo;
  }

  public String getOrderType()
  {
    return orderType;
  }

  public String getParkingYn()
  {
    return parkingYn;
  }

  public String getPlaceAdrs1()
  {
    return placeAdrs1;
  }

  public String getPlaceAdrs2()
  {
    return placeAdrs2;
  }

  public String getPlaceHomepageUrl()
  {
    return placeHomepageUrl;
  }

  public String getPlaceIntroduce()
  {
    return placeIntroduce;
  }

  public int getPlaceNo()
  {
    return placeNo;
  }

  public String getPlaceTagName()
  {
    return placeTagName;
  }

  public String getPlaceZip()
  {
    return placeZip;
  }

  public String getRegDt()
  {
    return regDt;
  }

  public String getReservationYn()
  {
    return reservationYn;
  }

  public String getRprImgFileNo()
  {
    return rprImgFileNo;
  }

  public String getRprImgSn()
  {
    return rprImgSn;
  }

  public String getSearchKeyWord()
  {
    return searchKeyWord;
  }

  public YnStatus getStampYn()
  {
    return stampYn;
  }

  /**
   * No default is created, so this is null when the key is absent.
   */
  public TagData getTagData()
  {
    return tagData;
  }

  public ArrayList<TagData> getTagDataList()
  {
    return tagDataList;
  }

  public String getTagInfo()
  {
    return tagInfo;
  }

  public String getTelOrderCtry()
  {
    return telOrderCtry;
  }

  public String getTelno1()
  {
    return telno1;
  }

  public String getTelno2()
  {
    return telno2;
  }

  public String getValetParkingYn()
  {
    return valetParkingYn;
  }

  public String getViewingPlayerNm()
  {
    return viewingPlayerNm;
  }

  public String getViewingStatus()
  {
    return viewingStatus;
  }

  /**
   * Null-safe and case-insensitive: "Y" and "y" give true, while "N", "" or null give false. Every
   * is...Yn method below follows the same rule.
   */
  public boolean isEveryYn()
  {
    if( everyYn == null )
    {
      return false;
    }

    return everyYn.equalsIgnoreCase( "Y" );
  }

  /**
   * Kept separate from the per-day flags. Nothing here combines them, so callers decide how this
   * value relates to the per-day values.
   */
  public boolean isOffAllYn()
  {
    if( offAllYn == null )
    {
      return false;
    }

    return offAllYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffFriYn()
  {
    if( offFriYn == null )
    {
      return false;
    }

    return offFriYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffMonYn()
  {
    if( offMonYn == null )
    {
      return false;
    }

    return offMonYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffSatYn()
  {
    if( offSatYn == null )
    {
      return false;
    }

    return offSatYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffSunYn()
  {
    if( offSunYn == null )
    {
      return false;
    }

    return offSunYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffThuYn()
  {
    if( offThuYn == null )
    {
      return false;
    }

    return offThuYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffTueYn()
  {
    if( offTueYn == null )
    {
      return false;
    }

    return offTueYn.equalsIgnoreCase( "Y" );
  }

  public boolean isOffWedYn()
  {
    if( offWedYn == null )
    {
      return false;
    }

    return offWedYn.equalsIgnoreCase( "Y" );
  }

  /**
   * Independent of onStartTime and onEndTime; a true result does not clear or override those
   * strings.
   */
  public boolean isOnTime24Yn()
  {
    if( onTime24Yn == null )
    {
      return false;
    }

    return onTime24Yn.equalsIgnoreCase( "Y" );
  }

  /**
   * One of only two setters; it overwrites the parsed value with no checks.
   */
  public void setAdditionalPlaceGuide( String additionalPlaceGuide )
  {
    this.additionalPlaceGuide = additionalPlaceGuide;
  }

  public void setPlaceIntroduce( String placeIntroduce )
  {
    this.placeIntroduce = placeIntroduce;
  }
}
