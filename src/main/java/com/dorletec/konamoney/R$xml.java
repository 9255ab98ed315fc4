/*
 * Holds int resource IDs for three XML resources, numbered consecutively from 2132017152.
 */
package com.dorletec.konamoney;

public final class R$xml {
   public static int apduservice = 2132017152;
   public static int file_provider_paths = 2132017153;
   public static int fragment_main_my_wallet_scene = 2132017154;

   private R$xml() {
   }
}
