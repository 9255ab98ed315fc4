/*
 * Holds a name and id pair. Both start as empty strings, so the getters return "" instead of null
 * until a setter or the JSON supplies something else.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties( ignoreUnknown = true )
public class MOKa implements Serializable
{
  String name = "";
  String kaId = "";

  public String getKaId()
  {
    return kaId;
  }

  public String getName()
  {
    return name;
  }

  public void setKaId( String kaId )
  {
    this.kaId = kaId;
  }

  public void setName( String name )
  {
    this.name = name;
  }
}
