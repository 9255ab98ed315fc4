package com.zalbenix.chipmanager3;

import com.zalbenix.chipmanager3.entity.ManageData;
import com.zalbenix.chipmanager3.entity.PurseInfoData;
import com.zalbenix.chipmanager3.support.SEUtil;
import com.selnonex.isolib.support.CLog;

/**
 * Issues a card through the secure element. Commands go out through the held secureElement, while
 * beginSequence and finishSequence are inherited. Every return path calls finishSequence.
 */
public class ChipManager extends SecureElementInterface implements IZalbenixChipManager {

    /**
     * Channel that all APDU command strings are sent over. Both issue methods assume it is already
     * set.
     */
    private SecureElementInterface secureElement;
    /**
     * Selection state. Both issue methods run only when it is 8, and reset it to 0 once they have
     * used it.
     */
    private byte selectState;

    /**
     * Runs the second issue steps in a fixed order: put keys, external authentication, purse info
     * record, members binary, info binary, life cycle. A step whose command is null is skipped and
     * ret keeps its previous value. Returns 0 on success or a negative code: -77 not selected, -53
     * put key, -50 external auth, -51 purse info, -52 either binary update, -55 life cycle. A
     * transmit result of -103 is passed through unchanged. Each step stores its status word in
     * manageData, so the caller can read the last one.
     */
    @Override
    public long secondIssue(PurseInfoData purseinfoData, ManageData manageData) {
        beginSequence("secondIssue");
        CLog.d("zalbenix3", "[secondIssue]");
        long ret = 0;
        byte[] commandRespBuf = new byte[256];

        SEUtil.clearBuffer(commandRespBuf);

        // Any other state skips every command and returns -77.
        if (selectState == 8) {
            CLog.d("zalbenix3", "[ SECOND ISSUE START ]");

            // put keys: pre master, master, transaction, purchase, load, update, autoload
            if (manageData.getPUTKEY_PREMASTER() != null && manageData.getPUTKEY_MASTER() != null && manageData.getPUTKEY_TRANS() != null && manageData.getPUTKEY_PURCHASE() != null && manageData.getPUTKEY_LOAD() != null && manageData.getPUTKEY_UPDATE() != null && manageData.getPUTKEY_AUTOLOAD() != null) {
                // All seven key commands must be present, otherwise the whole loop is skipped and
                // ret stays 0.
                String command_putKey = null;

                // Keys are sent in the order pre master, master, transaction, purchase, load,
                // update, autoload. The first failure stops the loop, so the RMACs of later keys
                // are left unset.
                for (int i = 0; i < 7; i++) {
                    if (i == 0) {       //put key[pre master]
                        command_putKey = manageData.getPUTKEY_PREMASTER();
                    } else if (i == 1) {     //put key[master]
                        command_putKey = manageData.getPUTKEY_MASTER();
                    } else if (i == 2) {     //put key[transaction]
                        command_putKey = manageData.getPUTKEY_TRANS();
                    } else if (i == 3) {     //put key[purchase]
                        command_putKey = manageData.getPUTKEY_PURCHASE();
                    } else if (i == 4) {     //put key[load]
                        command_putKey = manageData.getPUTKEY_LOAD();
                    } else if (i == 5) {     //put key[update]
                        command_putKey = manageData.getPUTKEY_UPDATE();
                    } else if (i == 6) {     //put key[autoload]
                        command_putKey = manageData.getPUTKEY_AUTOLOAD();
                    }

                    CLog.i("zalbenix3", "put key [" + i + "]");
                    // Sends the command string's bytes in the platform charset. A non-negative
                    // result is the number of response characters written into commandRespBuf.
                    ret = secureElement.transmit(command_putKey.getBytes(), commandRespBuf);
                    CLog.i("zalbenix3", "put key [" + i + "] result : " + ret);

                    if (ret >= 0) {
                        // The whole 256-byte buffer is decoded, and only the first ret characters
                        // are read. This indexing assumes one character per byte.
                        String resOK = new String(commandRespBuf);
                        // The status word is the last four characters of the response. For
                        // example, if ret is 12, characters 8 to 11 are taken, so "A1B2C3D49000"
                        // gives "9000". ret must be at least 4 or substring throws.
                        String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                        manageData.setStatusWord(sw);

                        if (sw.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "put key [" + i + "] sw == 9000");
                            // the first 8 characters of the response are kept as the key's RMAC
                            if (i == 0) {       //put key[pre master]
                                manageData.setRMAC_PREMASTER(resOK.substring(0, 8));
                            } else if (i == 1) {     //put key[master]
                                manageData.setRMAC_MASTER(resOK.substring(0, 8));
                            } else if (i == 2) {     //put key[transaction]
                                manageData.setRMAC_TRANS(resOK.substring(0, 8));
                            } else if (i == 3) {     //put key[purchase]
                                manageData.setRMAC_PURCHASE(resOK.substring(0, 8));
                            } else if (i == 4) {     //put key[load]
                                manageData.setRMAC_LOAD(resOK.substring(0, 8));
                            } else if (i == 5) {     //put key[update]
                                manageData.setRMAC_UPDATE(resOK.substring(0, 8));
                            } else if (i == 6) {     //put key[autoload]
                                manageData.setRMAC_AUTOLOAD(resOK.substring(0, 8));
                            }
                            // Resets ret after a success so the checks after the loop see 0 and
                            // not the response length.
                            ret = 0;

                        } else {
                            CLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
                            ret = -53;
                            break;
                        }
                    } else {
                        // -103 leaves the loop as it is. Every other transmit error becomes -53.
                        if (ret == -103)
                            break;
                        ret = -53;
                        break;
                    }
                }

                // Runs once the key loop has been entered, whether it succeeded or not. A second
                // call then returns -77 until the state is set to 8 again.
                selectState = 0;

            }

            // Only a put key failure can be negative here, because ret is 0 if the loop was
            // skipped.
            if (ret < 0) {
                secureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : PUT KEY ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            // Zeroes the buffer so bytes from the previous, possibly longer response are not
            // decoded with this one.
            SEUtil.clearBuffer(commandRespBuf);

            // external authentication
            if (manageData.getISSUE_EXTERAUTH() != null) {

                String command_extAuth = manageData.getISSUE_EXTERAUTH();

                CLog.i("zalbenix3", "external authentication");
                ret = secureElement.transmit(command_extAuth.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "external authentication result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "external authentication sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "external authentication sw != 9000");
                        ret = -50;
                    }
                } else {
                    // Keeps -103 and maps every other transmit error to this step's code.
                    if (ret != -103)
                        ret = -50;
                }

            }

            // Each later step runs only if every earlier present step left ret at 0.
            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : ISSUE_EXTERAUTH ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);


            // purseinfo 카드 정보 업데이트
            if (manageData.getUPDATE_RECORD_PURSE_INFO() != null) {

                String command_updatePurseInfo = manageData.getUPDATE_RECORD_PURSE_INFO();

                CLog.i("zalbenix3", "update record purseinfo");
                ret = secureElement.transmit(command_updatePurseInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "update record purseinfo result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update record purseinfo sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "update record purseinfo sw != 9000");
                        ret = -51;
                    }
                } else {
                    if (ret != -103)
                        ret = -51;
                }
            }


            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_RECORD_PURSE_INFO ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // update binary members 카드 정보 업데이트
            if (manageData.getUPDATE_BINARY_MEMBERS() != null) {

                String command_updateMember = manageData.getUPDATE_BINARY_MEMBERS();

                CLog.i("zalbenix3", "update binary members");
                ret = secureElement.transmit(command_updateMember.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "update binary members result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update binary members sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "update binary members sw != 9000");
                        ret = -52;
                    }
                } else {
                    if (ret != -103)
                        ret = -52;
                }

            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_MEMBERS ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // update binary　기본 카드 정보 업데이트
            if (manageData.getUPDATE_BINARY_INFO() != null) {

                String command_updateBinaryInfo = manageData.getUPDATE_BINARY_INFO();

                CLog.i("zalbenix3", "update binary info");
                ret = secureElement.transmit(command_updateBinaryInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "update binary info result : " + ret);

                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "update binary info sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "update binary info sw != 9000");
                        ret = -52;
                    }
                } else {
                    if (ret != -103)
                        ret = -52;
                }

            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : UPDATE_BINARY_INFO ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Set LifeCycle
            if (manageData.getSET_LIFE_CYCLE() != null) {
                String command_setLifeCycle = manageData.getSET_LIFE_CYCLE();

                CLog.i("zalbenix3", "set lifecycle");
                ret = secureElement.transmit(command_setLifeCycle.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "set lifecycle result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "set lifecycle sw == 9000");
                        // Success ends the session here: the element is deselected and the state
                        // is reset.
                        secureElement.deselect();
                        CLog.d("zalbenix3", "[ SECOND ISSUE SUCCESS ]");
                        CLog.d("zalbenix3", "[secondIssue] result : " + ret);
                        selectState = 0;
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "set lifecycle sw != 9000");
                        ret = -55;
                    }
                } else {
                    if (ret != -103)
                        ret = -55;
                }
            }
        } else {
            // Logs the state that caused the -77.
            CLog.i("zalbenix3", "invalid mSelected : " + selectState);
            ret = -77;
        }

        // Catches the -77 case and a life cycle failure, and deselects before returning.
        if (ret < 0) {
            secureElement.deselect();
            CLog.d("zalbenix3", "[ SECOND ISSUE FAIL : SET_LIFE_CYCLE ]");
            CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
        }

        finishSequence("secondIssue");
        return ret;

    }

    /**
     * Issues a card through a separate flow: put keys for pre master, master and the issue key,
     * then external authentication, purse, member, info and life cycle. Uses the same -77, -53,
     * -50 and -55 codes as secondIssue, -54 for the purse, member and info steps, and passes -103
     * through. Only the life cycle step stores its status word in manageData.
     */
    @Override
    public long secondIssueCard(PurseInfoData purseinfoData, ManageData manageData) {
        beginSequence("secondIssueCard");
        CLog.d("zalbenix3", "[secondIssueCard]");
        long ret = 0;
        byte[] commandRespBuf = new byte[256];

        CLog.d("zalbenix3", "[ SECOND ISSUE CARD START ]");

        // Any other state skips every command and returns -77.
        if (selectState == 8) {


            // put keys: pre master, master, issue key
            if (manageData.getPUTKEY_PREMASTER() != null && manageData.getPUTKEY_MASTER() != null && manageData.getISSUE_PUTKEY() != null) {

                String command_putKey = null;

                // Keys are sent in the order pre master, master, issue key. The first failure
                // stops the loop, leaving later RMACs unset.
                for (int i = 0; i < 3; i++) {
                    if (i == 0) {       //put key[pre master]
                        command_putKey = manageData.getPUTKEY_PREMASTER();
                    } else if (i == 1) {     //put key[master]
                        command_putKey = manageData.getPUTKEY_MASTER();
                    } else if (i == 2) {     //put key[KEY NEW]
                        command_putKey = manageData.getISSUE_PUTKEY();;
                    }

                    CLog.i("zalbenix3", "put key [" + i + "]");
                    // Sends the command string's bytes in the platform charset. A non-negative
                    // result is the number of response characters.
                    ret = secureElement.transmit(command_putKey.getBytes(), commandRespBuf);
                    CLog.i("zalbenix3", "put key [" + i + "] result : " + ret);

                    if (ret >= 0) {
                        String resOK = new String(commandRespBuf);
                        // Takes the last four response characters as the status word, so ret must
                        // be at least 4. For example, ret 12 gives characters 8 to 11.
                        String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                        if (sw.equalsIgnoreCase("9000")) {
                            CLog.i("zalbenix3", "put key [" + i + "] sw == 9000");

                            // On 9000 the first eight response characters are stored as that key's
                            // RMAC.
                            if (i == 0) {       //put key[pre master]
                                manageData.setRMAC_PREMASTER(resOK.substring(0, 8));
                            } else if (i == 1) {     //put key[master]
                                manageData.setRMAC_MASTER(resOK.substring(0, 8));
                            } else if (i == 2) {     //put key[KEY NEW]
                                manageData.setRMAC_ISSUE_KEY(resOK.substring(0, 8));
                            }
                            ret = 0;

                        } else {
                            CLog.i("zalbenix3", "put key [" + i + "] sw != 9000");
                            ret = -53;
                            break;
                        }
                    } else {
                        // -103 leaves the loop as it is. Every other transmit error becomes -53.
                        if (ret == -103)
                            break;
                        ret = -53;
                        break;
                    }
                }

            }

            if (ret < 0) {
                secureElement.deselect();
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : PUT KEY ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            // Zeroes the buffer so leftovers from the previous response are not decoded with the
            // next one.
            SEUtil.clearBuffer(commandRespBuf);

            // external authentication
            if (manageData.getISSUE_EXTERAUTH() != null) {
                String command_extAuth = manageData.getISSUE_EXTERAUTH();
                CLog.i("zalbenix3", "external authentication");
                ret = secureElement.transmit(command_extAuth.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "external authentication result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "external authentication sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "external authentication sw != 9000");
                        ret = -50;
                    }
                } else {
                    // Keeps -103 and maps every other transmit error to -50.
                    if (ret != -103)
                        ret = -50;
                }
            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_EXTERAUTH ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Purse Info
            if (manageData.getISSUE_PURSE() != null) {
                String command_issueCardPurseInfo = manageData.getISSUE_PURSE();
                CLog.i("zalbenix3", "issue card purseinfo");
                ret = secureElement.transmit(command_issueCardPurseInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "issue card purseinfo result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "issue card purseinfo sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "issue card purseinfo sw != 9000");
                        ret = -54;
                    }
                } else {
                    // Keeps -103 and maps every other transmit error to -54.
                    if (ret != -103)
                        ret = -54;
                }
            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_PURSE ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Insert Member
            if (manageData.getISSUE_MEMBER() != null) {
                String command_issueCardMember = manageData.getISSUE_MEMBER();
                CLog.i("zalbenix3", "issue card member");
                ret = secureElement.transmit(command_issueCardMember.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "issue card member result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "issue card member sw == 9000");
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "issue card member sw != 9000");
                        ret = -54;
                    }
                } else {
                    if (ret != -103)
                        ret = -54;
                }
            }

            if (ret < 0) {
                CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_MEMBER ]");
                CLog.d("zalbenix3", "[secondIssue] fail result : " + ret);
                finishSequence("secondIssue");
                return ret;
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Info
            if (manageData.getISSUE_INFO() != null) {
                String command_issueCardInfo = manageData.getISSUE_INFO();
                CLog.i("zalbenix3", "issue card info");
                ret = secureElement.transmit(command_issueCardInfo.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "issue card info result : " + ret);

                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));
                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "issue card info sw == 9000");
                        // The state is reset here as soon as the info step succeeds, before the
                        // life cycle command is sent.
                        selectState = 0;
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "issue card info sw != 9000");
                        ret = -54;
                    }
                } else {
                    if (ret != -103)
                        ret = -54;
                }
            }

            SEUtil.clearBuffer(commandRespBuf);

            // Set LifeCycle
            if (manageData.getSET_LIFE_CYCLE() != null) {
                String command_setLifeCycle = manageData.getSET_LIFE_CYCLE();

                CLog.i("zalbenix3", "set lifecycle");
                ret = secureElement.transmit(command_setLifeCycle.getBytes(), commandRespBuf);
                CLog.i("zalbenix3", "set lifecycle result : " + ret);
                if (ret >= 0) {
                    String resOK = new String(commandRespBuf);
                    String sw = new String(resOK.substring((int) ret - 4, (int) ret));

                    manageData.setStatusWord(sw);

                    if (sw.equalsIgnoreCase("9000")) {
                        CLog.i("zalbenix3", "set lifecycle sw == 9000");
                        secureElement.deselect();
                        CLog.d("zalbenix3", "[ SECOND ISSUE CARD SUCCESS ]");
                        CLog.d("zalbenix3", "[secondIssueCard] result : " + ret);
                        selectState = 0;
                        ret = 0;
                    } else {
                        CLog.i("zalbenix3", "set lifecycle sw != 9000");
                        ret = -55;
                    }
                } else {
                    if (ret != -103)
                        ret = -55;
                }
            }

        } else {
            CLog.i("zalbenix3", "invalid mSelected : " + selectState);
            ret = -77;
        }

        // Logs -77 and failures of the steps after the member step.
        if (ret < 0) {
            CLog.d("zalbenix3", "[ SECOND ISSUE CARD FAIL : ISSUE_INFO ]");
            CLog.d("zalbenix3", "[secondIssueCard] fail result : " + ret);
        }

        finishSequence("secondIssueCard");
        return ret;
    }
}
