package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.result;

/**
 * The fields read from the front of an ID card (OCR idcard answer), each empty when not read.
 */
public class IdCardInfo extends BaseLogResult {
    private int wordsResultNumber;
    private String name = "";
    private String gender = "";
    private String ethnic = "";
    private String birthday = "";
    private String address = "";
    private String idNumber = "";

    public IdCardInfo(int wordsResultNumber, String name, String gender, String ethnic, String birthday,
                      String address, String idNumber) {
        this.wordsResultNumber = wordsResultNumber;
        this.name = name;
        this.gender = gender;
        this.ethnic = ethnic;
        this.birthday = birthday;
        this.address = address;
        this.idNumber = idNumber;
    }

    public int getWordsResultNumber() {
        return wordsResultNumber;
    }

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public String getEthnic() {
        return ethnic;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getAddress() {
        return address;
    }

    public String getIdNumber() {
        return idNumber;
    }
}
