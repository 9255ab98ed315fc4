package com.zalbenix.chipmanager3;
import com.zalbenix.chipmanager3.entity.CancelLoadData;
import com.zalbenix.chipmanager3.entity.LoadUnloadData;
import com.zalbenix.chipmanager3.entity.ManageData;
import com.zalbenix.chipmanager3.entity.PurchaseData;
import com.zalbenix.chipmanager3.entity.RepurCancelData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;
import com.selnonex.isolib.support.Common;

/**
 * Runs the first, card-side step of each transaction type against the applet on secureElement.
 * Commands are sent as ASCII hex text, and responses come back as hex text ending in a 4-digit
 * status word. Each init method returns 0 on success. A failure returns a negative code specific
 * to its step, except -103, which is passed through unchanged.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    private SecureElementInterface secureElement;
    private String appletAid, appletAid2;
    private boolean altMode;
    /**
     * Records which init step last succeeded: 2 online load, 3 unload, 5 online cancel load, 6
     * purchase, 8 second issue, 9 repurchase. It is only written on success and never cleared on
     * failure here.
     */
    private byte selectState;

    /**
     * Selects the applet and sends the cancel-load init command, then copies the parsed response
     * fields into cancelLoadData. Returns 0, -10 (select failed), -24 (init failed) or -103 (card
     * removed).
     */
    public long initOnlineCancelLoad(int transNum, CancelLoadData cancelLoadData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initOnlineCancelLoad");

        CLog.d("zalbenix3", "[initOnlineCancelLoad]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            // Select's result counts response bytes, while transmit's result below already counts
            // hex characters. So only here is the value doubled: 10 bytes gives 20 hex characters.
            apduLength = (int) (ret * 2);
            // The status word is the last 4 hex characters of the response. A response shorter
            // than 2 bytes makes substring throw.
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);
                // The header is 90 40 02 01. Lc 04 declares four data bytes, so transNum8b must
                // yield exactly 8 hex digits. Le 2E asks for 46 bytes, which is 92 hex characters,
                // matching the last field offset used below.
                String cmd = "904002" + "01" + "04" + SEUtil.transNum8b(transNum) + "2E";
                CLog.i("zalbenix3", "initialize online cancelload");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize online cancelload result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    // transmit's result is taken as a hex character count, not a byte count, so it
                    // is not doubled.
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    cancelLoadData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize online cancelload sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(2, 10));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(10, 12));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(12, 28));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(28, 36));
                        CLog.i("zalbenix3", "rEp      : " + apduSession.substring(36, 52));
                        CLog.i("zalbenix3", "OldIdSam : " + apduSession.substring(52, 68));
                        CLog.i("zalbenix3", "OldM     : " + apduSession.substring(68, 76));
                        CLog.i("zalbenix3", "OldNtEp  : " + apduSession.substring(76, 84));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(84, 92));

                        // Offsets are in hex characters, two per byte. For example, BalEp at 2..10
                        // is 4 bytes and IdEp at 12..28 is 8 bytes. A response shorter than 92
                        // characters makes substring throw.
                        cancelLoadData.setAlgEp(apduSession.substring(0, 2));
                        cancelLoadData.setBalEp(apduSession.substring(2, 10));
                        cancelLoadData.setIdCenter(apduSession.substring(10, 12));
                        cancelLoadData.setIdEp(apduSession.substring(12, 28));
                        cancelLoadData.setNtEp(apduSession.substring(28, 36));
                        cancelLoadData.setrEp(apduSession.substring(36, 52));
                        cancelLoadData.setOldIdSam(apduSession.substring(52, 68));
                        cancelLoadData.setOldM(apduSession.substring(68, 76));
                        cancelLoadData.setOldNtEp(apduSession.substring(76, 84));
                        cancelLoadData.setSign1(apduSession.substring(84, 92));

                        // The applet is left selected on success so the following step of this
                        // transaction can run against it.
                        selectState = 5;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize online cancelload sw != 9000");
                        ret = -24L;
                    }
                } else {
                    // A removed card keeps -103 so the caller can tell it apart from a command
                    // failure.
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -24L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        // Every failure path deselects, and success leaves the applet selected. Any new early
        // return has to deselect on its own.
        if (ret < 0) {
            secureElement.deselect();
        }
        CLog.d("zalbenix3", "[initOnlineCancelLoad] result : " + ret);

        // Every return path must reach finishSequence to pair with beginSequence, including early
        // returns.
        finishSequence("initOnlineCancelLoad");

        return ret;
    }

    /**
     * Same flow as initOnlineCancelLoad, but with the load command. Returns 0, -10, -20 or -103.
     */
    public long initOnlineLoad(int transNum, LoadUnloadData loadData, boolean altMode) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initOnlineLoad");

        CLog.d("zalbenix3", "[initOnlineLoad]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);

            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                // version field of the select response, read but not used
                apduSession.substring(8, 10);

                // Stored only after the select succeeded. A call whose select fails leaves the
                // previous value in the field.
                this.altMode = altMode;

                SEUtil.clearBuffer(resData);
                // P1 00 selects online load. Le 1E asks for 30 bytes, which is 60 hex characters,
                // matching the last offset, 60, below.
                String cmd = "904000" + "01" + "04" + SEUtil.transNum8b(transNum) + "1E";
                CLog.i("zalbenix3", "initialize online load");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize online load result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    loadData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize online load sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(2, 10));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(10, 12));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(12, 28));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(28, 36));
                        CLog.i("zalbenix3", "rEp      : " + apduSession.substring(36, 52));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(52, 60));

                        // This response layout has no OldIdSam, OldM or OldNtEp, so Sign1 follows
                        // rEp directly at 52..60.
                        loadData.setAlgEp(apduSession.substring(0, 2));
                        loadData.setBalEp(apduSession.substring(2, 10));
                        loadData.setIdCenter(apduSession.substring(10, 12));
                        loadData.setIdEp(apduSession.substring(12, 28));
                        loadData.setNtEp(apduSession.substring(28, 36));
                        loadData.setrEp(apduSession.substring(36, 52));
                        loadData.setSign1(apduSession.substring(52, 60));

                        selectState = 2;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize online load sw != 9000");
                        ret = -20L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -20L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initOnlineLoad] result : " + ret);

        finishSequence("initOnlineLoad");

        return ret;
    }

    /**
     * Only bizType 0 is accepted. Any other value deselects and returns -61 before a command is
     * sent. Returns 0, -10, -30, -61 or -103.
     */
    @Override
    public long initPurchase(int bizType, int transNum, PurchaseData purchaseData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initPurchase");

        CLog.d("zalbenix3", "[initPurchase]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");

                SEUtil.clearBuffer(resData);

                String cmd;
                // New business types need their own command here and their own selectState value
                // further down. Otherwise they fall into the -61 path.
                switch (bizType) {
                    case 0:
                        // P1 03, P2 00. Le 17 asks for 23 bytes, which is 46 hex characters,
                        // matching Sign1 ending at 46.
                        cmd = "904003" + "00" + "04" + SEUtil.transNum8b(transNum) + "17";
                        break;
                    default:
                        CLog.i("zalbenix3", "invalid purchaseType : " + bizType);
                        // This branch bypasses the shared tail, so it repeats the deselect, the
                        // result log and finishSequence itself.
                        secureElement.deselect();
                        CLog.d("zalbenix3", "[initPurchase] result : " + -61L);
                        finishSequence("initPurchase");
                        return -61L;
                }

                CLog.i("zalbenix3", "initialize purchase");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize purchase result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    purchaseData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize purchase sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "VkEp     : " + apduSession.substring(2, 4));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(4, 12));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring((12), (14)));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring((14), (30)));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring((30), (38)));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring((38), (46)));

                        // The purchase layout carries a 1-byte VkEp after AlgEp, which shifts
                        // every later field by 2 characters compared with the load layouts.
                        purchaseData.setAlgEp(apduSession.substring(0, 2));
                        purchaseData.setVkEp(apduSession.substring(2, 4));
                        purchaseData.setBalEp(apduSession.substring(4, 12));
                        purchaseData.setIdCenter(apduSession.substring(12, 14));
                        purchaseData.setIdEp(apduSession.substring(14, 30));
                        purchaseData.setNtEp(apduSession.substring(30, 38));
                        purchaseData.setSign1(apduSession.substring(38, 46));

                        if (bizType == 0) {
                            selectState = 6;
                        }
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize purchase sw != 9000");
                        ret = -30L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -30L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initPurchase] result : " + ret);

        finishSequence("initPurchase");

        return ret;
    }

    /**
     * Same flow, using the repurchase command. Returns 0, -10, -32 or -103.
     */
    public long initRepurchase(int transNum, RepurCancelData repurCancelData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initRepurchase");

        CLog.d("zalbenix3", "[initRepurchase]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);
                // P1 04, P2 00. Le 27 asks for 39 bytes, which is 78 hex characters, matching
                // Sign1 ending at 78.
                String cmd = "904004" + "00" + "04" + SEUtil.transNum8b(transNum) + "27";
                CLog.i("zalbenix3", "initialize repurchase");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize repurchase result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    repurCancelData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize repurchase sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "VkEp     : " + apduSession.substring(2, 4));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(4, 12));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(12, 14));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(14, 30));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(30, 38));
                        CLog.i("zalbenix3", "OldIdSam : " + apduSession.substring(38, 54));
                        CLog.i("zalbenix3", "OldM     : " + apduSession.substring(54, 62));
                        CLog.i("zalbenix3", "OldNtEp  : " + apduSession.substring(62, 70));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(70, 78));

                        // This layout matches purchase up to NtEp and then adds the
                        // old-transaction fields before Sign1.
                        repurCancelData.setAlgEp(apduSession.substring(0, 2));
                        repurCancelData.setVkEp(apduSession.substring(2, 4));
                        repurCancelData.setBalEp(apduSession.substring(4, 12));
                        repurCancelData.setIdCenter(apduSession.substring(12, 14));
                        repurCancelData.setIdEp(apduSession.substring(14, 30));
                        repurCancelData.setNtEp(apduSession.substring(30, 38));
                        repurCancelData.setOldIdSam(apduSession.substring(38, 54));
                        repurCancelData.setOldM(apduSession.substring(54, 62));
                        repurCancelData.setOldNtEp(apduSession.substring(62, 70));
                        repurCancelData.setSign1(apduSession.substring(70, 78));

                        selectState = 9;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize repurchase sw != 9000");
                        ret = -32L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -32L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initRepurchase] result : " + ret);

        finishSequence("initRepurchase");

        return ret;
    }

    /**
     * Reads the card serial with GET DATA, then a card random with GET CHALLENGE. Returns 0, -10,
     * -11 (GET DATA failed), -12 (challenge failed) or -103.
     */
    @Override
    public long initSecondIssue(ManageData manageData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initSecondIssue");

        CLog.d("zalbenix3", "[initSecondIssue]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);
        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);

                // ISO 7816 GET DATA with P1P2 0101 and Le 08: an 8-byte value read back as 16 hex
                // characters.
                String cmd = "00CA010108";
                CLog.i("zalbenix3", "get data");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "get data result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    // Preset so that a GET DATA status other than 9000 returns -11 without a
                    // separate assignment in that branch.
                    ret = -11L;
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "get data sw == 9000");
                        CLog.i("zalbenix3", "Csn      : " + apduSession.substring(0, 16));

                        manageData.setCsn(apduSession.substring(0, 16));

                        SEUtil.clearBuffer(resData);

                        // ISO 7816 GET CHALLENGE for 8 bytes. The card random must be fetched
                        // after the CSN read and within the same selection.
                        cmd = "0084000008";
                        CLog.i("zalbenix3", "get challenge");
                        ret = secureElement.transmit(cmd.getBytes(), resData);
                        CLog.i("zalbenix3", "get challenge result : " + ret);
                        if (ret >= 0) {
                            apduSession = new String(resData);
                            apduLength = (int) ret;
                            sw = new String(apduSession.substring((apduLength - 4), apduLength));
                            // Only the challenge's status word is stored. A failed GET DATA leaves
                            // manageData's status word untouched.
                            manageData.setStatusWord(sw);
                            if (sw.equalsIgnoreCase("9000")) {
                                CLog.i("zalbenix3", "get challenge sw == 9000");
                                CLog.i("zalbenix3", "Crn      : " + apduSession.substring(0, 16));

                                manageData.setCrn(apduSession.substring(0, 16));

                                selectState = 8;

                                ret = 0L;
                            } else {
                                CLog.i("zalbenix3", "get challenge sw != 9000");
                                ret = -12L;
                            }
                        } else {
                            if (ret == -103L) {
                                // card is removed
                            } else {
                                ret = -12L;
                            }
                        }
                    } else {
                        CLog.i("zalbenix3", "get data sw != 9000");
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -11L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initSecondIssue] result : " + ret);

        finishSequence("initSecondIssue");

        return ret;
    }

    /**
     * Same flow with the unload command. Unlike load, it takes no transaction number. Returns 0,
     * -10, -22 or -103.
     */
    @Override
    public long initUnload(LoadUnloadData loadData) {
        long ret = -10L;
        byte[] resData = new byte[256];
        String apduSession = "";
        int apduLength = 0;
        String sw = "";

        beginSequence("initUnload");

        CLog.d("zalbenix3", "[initUnload]");
        CLog.i("zalbenix3", "applet select");
        ret = secureElement.select(appletAid, appletAid2, resData);
        CLog.i("zalbenix3", "applet select result : " + ret);

        // When this flag is 1, the method stops right after select, whatever the select returned.
        // It reports status word 9101 with -22 and deselects.
        if (Common.INCOMPLETE_TEST == 1) {
            loadData.setStatusWord("9101");
            secureElement.deselect();
            finishSequence("initUnload");
            return -22L;
        }

        if (ret >= 0) {
            apduSession = new String(resData);
            apduLength = (int) (ret * 2);
            sw = new String(apduSession.substring((apduLength - 4), apduLength));
            if (sw.equalsIgnoreCase("9000")) {
                CLog.i("zalbenix3", "applet select sw == 9000");
                SEUtil.clearBuffer(resData);
                // There is no Lc or data field, only the header 90 40 01 00 and Le 1E. That asks
                // for 30 bytes, which is 60 hex characters, the same layout as online load.
                String cmd = "904001" + "00" + "1E";
                CLog.i("zalbenix3", "initialize unload");
                ret = secureElement.transmit(cmd.getBytes(), resData);
                CLog.i("zalbenix3", "initialize unload result : " + ret);
                if (ret >= 0) {
                    apduSession = new String(resData);
                    apduLength = (int) ret;
                    sw = new String(apduSession.substring((apduLength - 4), apduLength));
                    loadData.setStatusWord(sw);
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "initialize unload sw == 9000");

                        CLog.i("zalbenix3", "AlgEp    : " + apduSession.substring(0, 2));
                        CLog.i("zalbenix3", "BalEp    : " + apduSession.substring(2, 10));
                        CLog.i("zalbenix3", "IdCenter : " + apduSession.substring(10, 12));
                        CLog.i("zalbenix3", "IdEp     : " + apduSession.substring(12, 28));
                        CLog.i("zalbenix3", "NtEp     : " + apduSession.substring(28, 36));
                        CLog.i("zalbenix3", "rEp      : " + apduSession.substring(36, 52));
                        CLog.i("zalbenix3", "Sign1    : " + apduSession.substring(52, 60));

                        loadData.setAlgEp(apduSession.substring(0, 2));
                        loadData.setBalEp(apduSession.substring(2, 10));
                        loadData.setIdCenter(apduSession.substring(10, 12));
                        loadData.setIdEp(apduSession.substring(12, 28));
                        loadData.setNtEp(apduSession.substring(28, 36));
                        loadData.setrEp(apduSession.substring(36, 52));
                        loadData.setSign1(apduSession.substring(52, 60));

                        selectState = 3;
                        ret = 0L;
                    } else {
                        CLog.i("zalbenix3", "initialize unload sw != 9000");
                        ret = -22L;
                    }
                } else {
                    if (ret == -103L) {
                        // card is removed
                    } else {
                        ret = -22L;
                    }
                }
            } else {
                CLog.i("zalbenix3", "applet select sw != 9000");
                ret = -10L;
            }

        } else {
            if (ret == -103L) {
                // card is removed
            } else {
                ret = -10L;
            }
        }

        if (ret < 0) {
            secureElement.deselect();
        }

        CLog.d("zalbenix3", "[initUnload] result : " + ret);

        finishSequence("initUnload");

        return ret;
    }

}
