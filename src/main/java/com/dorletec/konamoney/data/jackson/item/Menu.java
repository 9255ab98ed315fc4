/*
 * Holds one item with a number and an int price, read and written through plain accessors. A
 * missing number or price stays 0.
 */
package com.dorletec.konamoney.data.jackson.item;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties( ignoreUnknown = true )
public class Menu
{
  String  item;
  int     menuNo;
  int     price;

  public String getItem()
  {
    return item;
  }

  public int getMenuNo()
  {
    return menuNo;
  }

  public int getPrice()
  {
    return price;
  }

  public void setItem( String item )
  {
    this.item = item;
  }

  public void setMenuNo( int menuNo )
  {
    this.menuNo = menuNo;
  }

  public void setPrice( int price )
  {
    this.price = price;
  }

}
