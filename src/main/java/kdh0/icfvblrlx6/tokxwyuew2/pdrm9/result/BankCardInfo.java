package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

/**
 * The fields read from a bank card (OCR bankcard answer).
 */
public class BankCardInfo extends BaseLogResult {
    /** The answer's bank_card_type: 0 unknown, 1 debit, 2 credit. */
    public enum BankCardType {
        Unknown, Debit, Credit;

        public static BankCardType fromCode(int code) {
            return code == 1 ? Debit : code == 2 ? Credit : Unknown;
        }
    }

    private String bankCardNumber = "";
    private String validDate = "";
    private BankCardType bankCardType = BankCardType.Unknown;
    private String bankName = "";
    private String holderName = "";

    public BankCardInfo(String bankCardNumber, String validDate, BankCardType bankCardType, String bankName,
                        String holderName) {
        this.bankCardNumber = bankCardNumber;
        this.validDate = validDate;
        this.bankCardType = bankCardType;
        this.bankName = bankName;
        this.holderName = holderName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }

    public String getValidDate() {
        return validDate;
    }

    public BankCardType getBankCardType() {
        return bankCardType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getHolderHame() {
        return holderName;
    }
}
