/*
 * Holds the string keys, grouped by feature, under which values are passed or stored, plus a block
 * of int code constants and three public static boolean flags. Only the string values matter to
 * any key-value lookup, so two constants with equal values would name the same entry; every string
 * value here is distinct. Many int constants share a value: CODE_3, CODE_3D and CODE_3E are all 3,
 * and CODE_3001 and CODE_3001B are both 3001. A switch over these codes therefore cannot list two
 * such constants as separate cases. The static initializer runs once, when the class is first
 * used.
 */
package app.config5;

/**
 * 参数常量类（键）
 */

public class AppKeys{
    /**
     * The value drops the _KEY suffix that the constant name carries, so code that writes the
     * string directly instead of using the constant must spell it HISTORY_DETAIL_DATA.
     */
    public static final String HISTORY_DETAIL_DATA_KEY="HISTORY_DETAIL_DATA";

    /**
     * 身体数据 Key
     */
    public static final String BODY_HEIGHT_KEY="BODY_HEIGHT_KEY";

    /**
     * OCR 数据 Key
     */
    public static final String OCR_TOKEN_KEY="OCR_TOKEN_KEY",
            IMG_TOKEN_KEY="IMG_TOKEN_KEY",
            IDENTIFY_IMG_DATA_KEY="IDENTIFY_IMG_DATA",
            SAVE_OR_COPY_KEY="SAVE_OR_COPY_KEY";

    /**
     * AUDIT_IDENTIFY_IMG_DATA and IDENTIFY_IMG_DATA are different strings, so they name separate
     * entries even though one value contains the other.
     */
    public static final String AUDIT_IDENTIFY_IMG_DATA_KEY="AUDIT_IDENTIFY_IMG_DATA",
            IDENTIFY_ID_CARD_DATA_KEY="IDENTIFY_ID_CARD_DATA",
            IDENTIFY_BANK_CARD_DATA_KEY="IDENTIFY_BANK_CARD_DATA",
            QFQ_INDEX_KEY="QFQ_INDEX";

    /**
     * 工具测量
     * */
    public static final String MEASURE_PINNED_SHORTCUT_ID_KEY="MEASURE_PINNED_SHORTCUT_ID",
            MEASURE_DYNAMIC_SHORTCUT_ID_KEY="MEASURE_DYNAMIC_SHORTCUT_ID",
            FIRST_SCAN_RARE_THING_KEY="FIRST_SCAN_RARE_THING";

    /**
     * Each card type has its own first-time key, separate from its usage key below, so the two can
     * be set or cleared independently.
     */
    public static final String SCAN_ID_CARD_FIRST_TIME_KEY="SCAN_ID_CARD_FIRST_TIME",
            SCAN_BANK_CARD_FIRST_TIME_KEY="SCAN_BANK_CARD_FIRST_TIME";

    /**
     * Usage keys for bank card and ID card scanning; like the first-time keys, their values drop
     * the _KEY suffix.
     */
    public static final String SCAN_BANK_CARD_USE_KEY="SCAN_BANK_CARD_USE",
            SCAN_ID_CARD_USE_KEY="SCAN_ID_CARD_USE";



    /**
     * 统计数据 Key
     */
    public static final String COUNT_PINNED_SHORTCUT_ID_KEY="COUNT_PINNED_SHORTCUT_ID",
            COUNT_DYNAMIC_SHORTCUT_ID_KEY="COUNT_DYNAMIC_SHORTCUT_ID",
            COUNT_OBJECT_TOKEN_KEY="COUNT_OBJECT_TOKEN_KEY",
            COUNT_OBJECT_RESULT_LOCATION_LIST="COUNT_OBJECT_RESULT_LOCATION_LIST",
            COUNT_STEEL_PIPE_GUIDE_KEY="COUNT_STEEL_PIPE_GUIDE_KEY",
            COUNT_REINFORCED_GUIDE_KEY="COUNT_REINFORCED_GUIDE_KEY",
            COUNT_BAMBOO_STICK_GUIDE_KEY="COUNT_BAMBOO_STICK_GUIDE_KEY",
            COUNT_OBJECT_HISTORY_DETAIL_DATA_KEY="COUNT_OBJECT_HISTORY_DETAIL_DATA";

    /**
     * 来源
     * */
    public static final String SOURCE_KEY="source";

    /**
     * Values here mix styles: the usage counters are lowercase snake case, appWidget, shortcut and
     * shortcutId are camel case, and the rest are upper case. String keys match case-sensitively,
     * so the exact spelling must be kept. Several values also differ from their names; for
     * example, COUNT_FIRST_UNLOCK_KEY holds COUNT_IS_FIRST_PERMANENT_UNLOCK.
     */
    public static final String IS_ADDED_WIDGET_KEY="IS_ADDED_WIDGET",
            PIC_IDENTIFY_NUMBER_OF_USE_KEY="pic_identify_number_of_use",
            MEASURE_NUMBER_OF_USE_KEY="measure_number_of_use",
            SPECIAL_EFFECTS_NUMBER_OF_USE_KEY="special_effects_number_of_use",
            OCR_NUMBER_OF_USE_KEY="ocr_number_of_use",
            APP_WIDGET_KEY="appWidget",
            COUNT_FIRST_UNLOCK_KEY="COUNT_IS_FIRST_PERMANENT_UNLOCK",
            QR_CODE_FIRST_UNLOCK_KEY="QR_CODE_IS_FIRST_PERMANENT_UNLOCK",
            MEASURE_FIRST_UNLOCK_KEY="MEASURE_IS_FIRST_PERMANENT_UNLOCK",
            SHORTCUT_KEY="shortcut",
            SHORTCUT_ID_KEY="shortcutId",
            IS_SHOW_NEWCOMER_WELFARE_KEY="IS_SHOW_NEWCOMER_WELFARE",
    SPECIAL_EFFECTS_FIRST_UNLOCK_KEY="SPECIAL_EFFECTS_IS_FIRST_PERMANENT_UNLOCK",
            PIC_IDENTIFY_FIRST_UNLOCK_KEY="PIC_IDENTIFY_IS_FIRST_PERMANENT_UNLOCK",
            OCR_FIRST_UNLOCK_KEY="OCR_IS_FIRST_PERMANENT_UNLOCK",
            QR_CODE_NUMBER_OF_USE_KEY="qr_code_number_of_use",
            COUNT_NUMBER_OF_USE_KEY="count_number_of_use",
            IDENTIFY_QR_CODE_RESULT_DATA_KEY="IDENTIFY_QR_CODE_RESULT_DATA",
            IDENTIFY_FRUIT_GUIDE_KEY="IDENTIFY_FRUIT_GUIDE_KEY",
            IDENTIFY_FRUIT_DATA_KEY="IDENTIFY_FRUIT_DATA",
            CREATE_QR_CODE_CONTENT_KEY="CREATE_QR_CODE_CONTENT_KEY",
            IDENTIFY_TYPE_KEY="IDENTIFY_TYPE",
            IDENTIFY_PLANT_GUIDE_KEY="IDENTIFY_PLANT_GUIDE_KEY",
            IDENTIFY_PLANT_DATA_KEY="IDENTIFY_PLANT_DATA",
            IDENTIFY_ANIMAL_GUIDE_KEY="IDENTIFY_ANIMAL_GUIDE_KEY",
            IDENTIFY_ANIMAL_DATA_KEY="IDENTIFY_ANIMAL_DATA",
            TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID_KEY="TEMPERATURE_MEASURE_DYNAMIC_SHORTCUT_ID",
            TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID_KEY="TEMPERATURE_MEASURE_PINNED_SHORTCUT_ID",
            IDENTIFY_CAR_DATA_KEY="IDENTIFY_CAR_DATA",
            IDENTIFY_CAR_GUIDE_KEY="IDENTIFY_CAR_GUIDE_KEY",
            IDENTIFY_WORD_GUIDE_KEY="IDENTIFY_WORD_GUIDE_KEY",
            IDENTIFY_WORD_DATA_KEY="IDENTIFY_WORD_DATA";


    /**
     * 数值常量
     */
    public static final int
            CODE_11=11
            ,CODE_101B=101
            ,CODE_99=99
            ,CODE_3D=3
            ,CODE_3E=3
            ,CODE_2D=2
            ,CODE_30=30
            ,CODE_100B=100
            ,CODE_2B=2
            ,CODE_3001B=3001
            ,CODE_3000=3000
            ,CODE_3001=3001
            ,CODE_2000=2000
            ,CODE_7001=7001
            ,CODE_2000B=2000
            ,CODE_3000B=3000
            ,CODE_2001=2001
            ,CODE_1202=1202
            ,CODE_701=701
            ,CODE_7002=7002
            ,CODE_702=702
            ,CODE_7B=7
            ,CODE_1201=1201
            ,CODE_1203=1203
            ,CODE_1204=1204
            ,CODE_2F=2
            ,CODE_6B=6
            ,CODE_101=101
            ,CODE_9011=9011
            ,CODE_9020=9020
            ,CODE_9021=9021
            ,CODE_30001=30001
            ,CODE_9000=9000
            ,CODE_9001=9001
            ,CODE_9010=9010
            ,CODE_50=50
            ,CODE_2H=2
            ,CODE_60=60
            ,CODE_4B=4
            ,CODE_8B=8
            ,CODE_3F=3
            ,CODE_40=40
            ,CODE_5B=5
            ,CODE_6C=6
            ,CODE_5D=5
            ,CODE_4001=4001
            ,CODE_4000=4000
            ,CODE_800=800
            ,CODE_3C=3

            ,CODE_1C=1
            ,CODE_1I=1
            ,CODE_2G=2
            ,CODE_1G=1
            ,CODE_2C=2
            ,CODE_1E=1
            ,CODE_5C=5
            ,CODE_8=8
            ,CODE_9=9
            ,CODE_10=10
            ,CODE_6=6
            ,CODE_3=3
            ,CODE_12=12
            ,CODE_4C=4
            ,CODE_5=5
            ,CODE_2E=2
            ,CODE_7=7
            ,CODE_14=14
            ,CODE_4=4
            ,CODE_5000=5000
            ,CODE_4D=4
            ,CODE_15=15
            ,CODE_6000=6000
            ,CODE_1H=1
            ,CODE_13=13
            ,CODE_1F=1
            ,CODE_2I=2
            ,CODE_100=100
            ,CODE_102=102
            ,CODE_106=106
            ,CODE_700=700
            ,CODE_20=20
            ,CODE_10B=10
            ,CODE_3G=3
            ,CODE_2J=2
            ,CODE_1=1
            ,CODE_1B=1
            ,CODE_1D=1;

    /**
     * These are mutable, public and shared by all callers. sFlagA is never assigned in this class
     * and keeps Java's default of false. The flags are not volatile, so a write on one thread is
     * only guaranteed visible on another through separate synchronization.
     */
    public static boolean
            sFlagA,
            sFlagB,
            sFlagC;

    static {
        // describe ignores its arguments and its result is discarded here, so this call leaves no
        // state behind.
        describe(-1513560992, 0.4919421130137963, true);
        // sFlagB and sFlagC are set to false during class initialization, which happens once per
        // class loader.
        sFlagB = false;
        sFlagC = false;
    }

    /**
     * Returns the same constant on every call; no clock or counter is read.
     */
    public static long stamp(){
        return -6460104962114967426L;
    }

    /**
     * Returns the same string for every input; code, value and flag are not read.
     */
    public static String describe(int code,double value,boolean flag){
        return "vsamlc";
    }

    /**
     * Empty body, so calling it stores nothing.
     */
    public static void record(int first,int second){
    }

    /**
     * Empty body, so calls have no effect.
     */
    public static void touch(){
    }

}
