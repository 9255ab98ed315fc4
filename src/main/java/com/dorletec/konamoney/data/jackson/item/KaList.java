/*
 * Holds one list entry parsed from JSON, plus three Boolean flags, isComplete, isSelected and
 * isFavorite, that callers change through setters. Most getters return values as stored. getAspYn
 * converts its string through YnStatus.convStatus, and isConvergence and isRechargeBenefit turn
 * one-letter codes into booleans. The constructor sets the three flags to false, so their getters
 * return null only if a setter is given null.
 */
package com.dorletec.konamoney.data.jackson.item;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorletec.konaprepaysdk.enums.YnStatus;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class KaList implements Serializable
{
  String   aspYn;
  String   displayEndDate;
  String   displayStartDate;
  String   kaId;
  String   kaIncenCashback; // I: 충전보너스, :캐시백
  String   kaName;
  String   kaServiceName;
  String   kaKeyColor;      // HTML hex code
  String   kaKonacardxYn;
  String   mainChannel;

  /**
   * Boxed Double, so a missing coordinate stays null rather than 0.0; callers must check for null
   * before unboxing.
   */
  Double latitude;
  Double longitude;

  int     welcomeCardCount;
  KaLogoImage kaLogoImage;

  //-- UI 처리를 위한 임시 데이터
  Boolean isComplete;
  Boolean isSelected;
  Boolean isFavorite;

  public KaList()
  {
    this.isComplete = false;
    this.isSelected = false;
    this.isFavorite = false;
  }

  /**
   * The raw string is kept, and YnStatus.convStatus converts it again on each call.
   */
  public YnStatus getAspYn()
  {
    return YnStatus.convStatus(aspYn);
  }

  public String getDisplayEndDate()
  {
    return displayEndDate;
  }

  public String getDisplayStartDate()
  {
    return displayStartDate;
  }

  public Boolean getIsComplete()
  {
    return isComplete;
  }

  public Boolean getIsFavorite()
  {
    return isFavorite;
  }

  public Boolean getIsSelected()
  {
    return isSelected;
  }

  public String getKaId()
  {
    return kaId;
  }

  public String getKaIncenCashback()
  {
    return kaIncenCashback;
  }

  public String getKaKeyColor()
  {
    return kaKeyColor;
  }

  public String getKaKonacardxYn()
  {
    return kaKonacardxYn;
  }

  public KaLogoImage getKaLogoImage()
  {
    return kaLogoImage;
  }

  public String getKaName()
  {
    return kaName;
  }

  public String getKaServiceName()
  {
    return kaServiceName;
  }

  public Double getLatitude()
  {
    return latitude;
  }

  public Double getLongitude()
  {
    return longitude;
  }

  public String getMainChannel()
  {
    return mainChannel;
  }

  public int getWelcomeCardCount()
  {
    return welcomeCardCount;
  }

  /**
   * True only for exactly "Y". The check is case-sensitive, so "y" gives false, and the TextUtils
   * check turns null or empty into false.
   */
  public Boolean isConvergence()
  {
    if (!TextUtils.isEmpty(this.kaKonacardxYn))
    {
      return kaKonacardxYn.equals("Y");
    }
    return false;
  }

  /**
   * True only for exactly "I"; any other letter, an empty string or null gives false.
   */
  public Boolean isRechargeBenefit()
  {
    if (!TextUtils.isEmpty(this.kaIncenCashback))
    {
      return kaIncenCashback.equals("I");
    }
    return false;
  }

  public void setIsComplete(Boolean isComplete)
  {
    this.isComplete = isComplete;
  }

  public void setIsFavorite(Boolean isFavorite)
  {
    this.isFavorite = isFavorite;
  }

  public void setIsSelected(Boolean isSelected)
  {
    this.isSelected = isSelected;
  }

  public void setKaId(String kaId)
  {
    this.kaId = kaId;
  }

  public void setKaName(String kaName)
  {
    this.kaName = kaName;
  }

}
