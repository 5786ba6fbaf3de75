// Stand-in for Google Play services' hidden-API marker annotation (play-services-basement).
package Preconditions;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface HiddenApi {
}
