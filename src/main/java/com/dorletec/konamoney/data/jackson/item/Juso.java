/*
 * Holds one address record that Jackson fills from JSON through its setters, ignoring unknown
 * keys. Setters store text exactly as received. Fourteen string getters decode "&amp;" on every
 * read through convertHtmlCharacterEntities, while six other string getters and the int getters
 * return stored values untouched. Because decoding happens at read time, passing a getter's result
 * back into its setter can change the stored text. The int fields stay 0 when their key is absent.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Juso
{
  private String  admCd;
  private String  bdKdcd;
  private String  bdMgtSn;
  private String  bdNm;
  private int     buldMnnm;
  private int     buldSlno;
  private String  detBdNmList;
  private String  emdNm;
  private String  emdNo;
  private String  engAddr;
  private String  jibunAddr;
  private String  liNm;
  private int     lnbrMnnm;
  private int     lnbrSlno;
  private String  mtYn;
  private String  rn;
  private String  rnMgtSn;
  private String  roadAddrPart1;
  private String  roadAddrPart2;
  private String  roadFullAddr;
  private String  sggNm;
  private String  siNm;
  private String  udrtYn;
  private String  zipNo;

  /**
   * Turns only "&amp;" back into "&". Other entities such as "&lt;" are left as they are. Null is
   * returned unchanged. The pattern has no regex metacharacters, so replaceAll matches it
   * literally. If replaceAll throws, the exception is swallowed and the input string is returned
   * untouched.
   */
  private String convertHtmlCharacterEntities( String data )
  {
    if( data != null )
    {
      try
      {
        // The replacement runs once, left to right, and does not rescan its own output: "A
        // &amp;amp; B" becomes "A &amp; B", not "A & B".
        data = data.replaceAll( "&amp;", "&" );
      }
      catch( Exception e )
      {

      }
    }

    return data;
  }

  public String getAdmCd()
  {
    return admCd;
  }

  public String getBdKdcd()
  {
    return bdKdcd;
  }

  public String getBdMgtSn()
  {
    // Returned raw: a literal "&amp;" in this value reaches the caller unchanged, unlike in the
    // decoded getters.
    return bdMgtSn;
  }

  public String getBdNm()
  {
    // Decoded on each call while the field keeps its raw form, so repeated calls return the same
    // text.
    return convertHtmlCharacterEntities( bdNm );
  }

  public int getBuldMnnm()
  {
    return buldMnnm;
  }

  public int getBuldSlno()
  {
    return buldSlno;
  }

  public String getDetBdNmList()
  {
    return convertHtmlCharacterEntities( detBdNmList );
  }

  public String getEmdNm()
  {
    return convertHtmlCharacterEntities( emdNm );
  }

  public String getEmdNo()
  {
    return convertHtmlCharacterEntities( emdNo );
  }

  public String getEngAddr()
  {
    return convertHtmlCharacterEntities( engAddr );
  }

  public String getJibunAddr()
  {
    return convertHtmlCharacterEntities( jibunAddr );
  }

  public String getLiNm()
  {
    return convertHtmlCharacterEntities( liNm );
  }

  public int getLnbrMnnm()
  {
    return lnbrMnnm;
  }

  public int getLnbrSlno()
  {
    return lnbrSlno;
  }

  public String getMtYn()
  {
    return convertHtmlCharacterEntities( mtYn );
  }

  public String getRn()
  {
    return convertHtmlCharacterEntities( rn );
  }

  public String getRnMgtSn()
  {
    return rnMgtSn;
  }

  public String getRoadAddrPart1()
  {
    return convertHtmlCharacterEntities( roadAddrPart1 );
  }

  public String getRoadAddrPart2()
  {
    return convertHtmlCharacterEntities( roadAddrPart2 );
  }

  public String getRoadFullAddr()
  {
    // Decoded independently of the two part fields; nothing here builds the full address from
    // them, so the three can disagree if they are set separately.
    return convertHtmlCharacterEntities( roadFullAddr );
  }

  public String getSggNm()
  {
    return convertHtmlCharacterEntities( sggNm );
  }

  public String getSiNm()
  {
    return convertHtmlCharacterEntities( siNm );
  }

  public String getUdrtYn()
  {
    return udrtYn;
  }

  public String getZipNo()
  {
    return zipNo;
  }

  /**
   * Every setter stores its argument as given, with no decoding, trimming or null check; decoding
   * is left to the getters.
   */
  public void setAdmCd( String admCd )
  {
    this.admCd = admCd;
  }

  public void setBdKdcd( String bdKdcd )
  {
    this.bdKdcd = bdKdcd;
  }

  public void setBdMgtSn( String bdMgtSn )
  {
    this.bdMgtSn = bdMgtSn;
  }

  public void setBdNm( String bdNm )
  {
    this.bdNm = bdNm;
  }

  /**
   * When the key is absent this setter is never called and the field keeps 0.
   */
  public void setBuldMnnm( int buldMnnm )
  {
    this.buldMnnm = buldMnnm;
  }

  public void setBuldSlno( int buldSlno )
  {
    this.buldSlno = buldSlno;
  }

  public void setDetBdNmList( String detBdNmList )
  {
    this.detBdNmList = detBdNmList;
  }

  public void setEmdNm( String emdNm )
  {
    this.emdNm = emdNm;
  }

  public void setEmdNo( String emdNo )
  {
    this.emdNo = emdNo;
  }

  public void setEngAddr( String engAddr )
  {
    this.engAddr = engAddr;
  }

  public void setJibunAddr( String jibunAddr )
  {
    this.jibunAddr = jibunAddr;
  }

  public void setLiNm( String liNm )
  {
    this.liNm = liNm;
  }

  public void setLnbrMnnm( int lnbrMnnm )
  {
    this.lnbrMnnm = lnbrMnnm;
  }

  public void setLnbrSlno( int lnbrSlno )
  {
    this.lnbrSlno = lnbrSlno;
  }

  public void setMtYn( String mtYn )
  {
    this.mtYn = mtYn;
  }

  public void setRn( String rn )
  {
    this.rn = rn;
  }

  public void setRnMgtSn( String rnMgtSn )
  {
    this.rnMgtSn = rnMgtSn;
  }

  public void setRoadAddrPart1( String roadAddrPart1 )
  {
    this.roadAddrPart1 = roadAddrPart1;
  }

  public void setRoadAddrPart2( String roadAddrPart2 )
  {
    this.roadAddrPart2 = roadAddrPart2;
  }

  public void setRoadFullAddr( String roadFullAddr )
  {
    this.roadFullAddr = roadFullAddr;
  }

  public void setSggNm( String sggNm )
  {
    this.sggNm = sggNm;
  }

  public void setSiNm( String siNm )
  {
    this.siNm = siNm;
  }

  public void setUdrtYn( String udrtYn )
  {
    this.udrtYn = udrtYn;
  }

  public void setZipNo( String zipNo )
  {
    this.zipNo = zipNo;
  }
}
