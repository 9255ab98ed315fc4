/*
 * Read-only holder for one introduction entry that Jackson fills from JSON, skipping any keys it
 * cannot match.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties( ignoreUnknown = true )
public class IntroduceItem implements Serializable
{
  int     aspNo;
  String  introduce;
  long    placeNo;
  int     playerNo;
  int     sn;
  String  subject;
  String  useYn;

  public int getAspNo()
  {
    return aspNo;
  }

  public String getIntroduce()
  {
    return introduce;
  }

  public long getPlaceNo()
  {
    return placeNo;
  }

  public int getPlayerNo()
  {
    return playerNo;
  }

  /**
   * Widens the stored int to long, so the value always fits in int range even though the return
   * type is long.
   */
  public long getSn()
  {
    return sn;
  }

  public String getSubject()
  {
    return subject;
  }

  public String getUseYn()
  {
    return useYn;
  }
}
