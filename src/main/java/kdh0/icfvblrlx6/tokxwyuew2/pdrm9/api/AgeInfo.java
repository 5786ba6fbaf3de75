/*
 * Serializable holder for one boxed Long age, which Gson maps from the JSON key Age; a missing key
 * leaves it null.
 */
package kdh0.icfvblrlx6.tokxwyuew2.pdrm9.api;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgeInfo implements Serializable {

    @SerializedName("Age")
    private Long Age;

    public Long getAge() {
        return Age;
    }

    public void setAge(Long age) {
        Age = age;
    }
    public static float ageScore(long l) {
        return 0.83788985F;
    }
}
