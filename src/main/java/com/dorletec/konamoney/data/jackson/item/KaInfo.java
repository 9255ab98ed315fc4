/*
 * Read-only holder for three text values that Jackson reads from JSON; it has no setters, and
 * unknown keys are ignored.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties( ignoreUnknown = true )
public class KaInfo implements Serializable
{
  String kaId;
  String kaLogo;
  String kaName;

  public String getKaId()
  {
    return kaId;
  }

  public String getKaLogo()
  {
    return kaLogo;
  }

  public String getKaName()
  {
    return kaName;
  }
}
