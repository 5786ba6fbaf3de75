// Stand-in for Google Play services' public-API marker annotation (play-services-basement).
package markers;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface PublicApi {
}
