package app.barcode;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Arrays;
import java.util.List;

import app.annotation.Keep;
import common.Preconditions;
import app.scanner.BarcodeResult;
import app.vision.AdConfig2;

/**
 * Represents a detected barcode: its raw value and bytes, its format and value type, its position
 * within the image frame and its parsed typed content.
 * <p>
 * <strong>Note:</strong> The bounding box and the result points may be null.
 */
public class Barcode {

    /**
     * Defines the format of this barcode.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface FormatAnnotation {}

    /**
     * Returned by getBarcodeFormat when the result's format is 0 or above 4096.
     */
    public static final int NO_FORMAT = -1;   // 标识无效
    public static final int FLAG_ZERO_ALT = 0;      // 标识未知格式

    // barcode format and type constants
    public static final int FLAG_ZERO = 0x0000;
    public static final int FLAG_ONE_ALT = 0x0001;    // 1
    public static final int FLAG_TWO = 0x0002;        // 2
    public static final int FLAG_TWO_ALT = 0x0002;    // 2
    public static final int FLAG_3 = 0x0003;          // 3
    public static final int FLAG_4_ALT = 0x0004;      // 4
    public static final int FLAG_4 = 0x0004;
    public static final int FLAG_5 = 0x0005;          // 5
    public static final int FLAG_6 = 0x0006;          // 6
    public static final int FLAG_7 = 0x0007;          // 7
    public static final int FLAG_8 = 0x0008;          // 8
    public static final int FLAG_8_ALT = 0x0008;      // 8
    public static final int FLAG_9 = 0x0009;          // 9
    public static final int FLAG_10 = 0x000A;         // 10
    public static final int FLAG_11 = 0x000B;         // 11
    public static final int FLAG_12= 0x000C;          // 12
    public static final int FLAG_16 = 0x0010;         // 16
    public static final int FLAG_32 = 0x0020;         // 32
    public static final int FLAG_64 = 0x0040;         // 64
    public static final int FLAG_128 = 0x0080;        // 128
    public static final int FLAG_256 = 0x0100;        // 256
    public static final int FLAG_512 = 0x0200;        // 512

    /**
     * Defines the type value of this barcode.
     */
    @Retention(RetentionPolicy.CLASS)
    public @interface BarcodeTypeAnnotation {}

    private final BarcodeResult result;

    @Nullable
    private final Rect boundingBox;
    @Nullable
    private final Point[] resultPoints;

    public static final int FLAG_1024 = 0x0400;       // 1024
    public static final int FLAG_1 = 0x0001;          // 1
    public static final int FLAG_2048 = 0x0800;       // 2048
    public static final int FLAG_4096 = 0x1000;       // 4096

    @Keep
    public Barcode(@NonNull BarcodeResult result) {
        // Delegates with no transform, so the bounding box and result points are kept exactly as
        // the result reports them.
        this(result, null);
    }

    @Keep
    public Barcode(@NonNull BarcodeResult result, @Nullable Matrix boxTransform) {
        // Fails fast on a null result, since every getter below reads from it and would otherwise
        // throw later at a less obvious point.
        this.result = Preconditions.checkNotNull(result);

        // Map the bounding box through the transform matrix, in place.
        Rect bounds = result.getBoundingBox();
        // The box is mapped only when both it and the matrix exist; with a null matrix it stays in
        // the result's own coordinate space.
        if (bounds != null && boxTransform != null) {
            // The rectangle is changed in place, so the object held by the result is mapped too,
            // and building a second Barcode from the same result with a matrix would map it twice.
            AdConfig2.transformRect(bounds, boxTransform);
        }
        // Stored after the mapping step, so this field and the result's box are the same object.
        this.boundingBox = bounds;

        // Map the corner points through the transform matrix, in place.
        Point[] corners = result.getResultPoints();
        // The corner points follow the same rule as the box: mapped only when both the array and
        // the matrix are present.
        if (corners != null && boxTransform != null) {
            // The array elements are mutated in place, so the result's own points end up in mapped
            // coordinates as well.
            AdConfig2.transformPoints(corners, boxTransform);
        }
        // The array is stored as is, without a copy, so callers of getResultPoints share it with
        // the result.
        resultPoints = corners;
    }

    @Nullable
    public Point[] getResultPoints() {
        // Returns the stored array itself, so changes a caller makes to it show up in this
        // barcode.
        return resultPoints;
    }

    @Nullable
    public Rect getBoundingBox() {
        // Returns the stored rectangle itself, so a caller that edits it changes this barcode's
        // box.
        return boundingBox;
    }

    /**
     * Returns the parsed address content, if any.
     */
    @Nullable
    public Address2 getAddress() {
        return result.getAddress();
    }

    /**
     * Returns the phone contact content if this barcode contains a phone value.
     */
    @Nullable
    public Phone getPhone() {
        return result.getPhone();
    }

    /**
     * Returns the calendar event details if this barcode contains a calendar event value.
     */
    @Nullable
    public CalendarEvent getCalendarEvent() {
        return result.getCalendarEvent();
    }

    /**
     * Returns the parsed contact details if this barcode is of the contact type.
     */
    @Nullable
    public ContactInfo getContactInfo() {
        return result.getContactInfo();
    }

    /**
     * Returns the raw value encoded by the barcode.
     */
    @Nullable
    public String getRawValue() {
        return result.getRawValue();
    }

    /**
     * Returns the url bookmark details if this barcode contains a URL bookmark value.
     */
    @Nullable
    public UrlBookmark getUrlBookmark() {
        // The value comes from the result's getUrl accessor.
        return result.getUrl();
    }

    /**
     * Gets the string title/description associated with the barcode.
     */
    @Nullable
    public String getTitle() {
        return result.getTitle();
    }

    /**
     * 获取原始字节码字节流
     * Returns a copy of the raw byte array if available.
     */
    @Nullable
    public byte[] getRawBytes() {
        // The bytes come straight from the result each time this is called.
        byte[] byteArray = result.getRawBytes();
        if (byteArray != null) {
            // A fresh copy of the full length is handed out, so a caller that edits the array
            // never changes the bytes held by the result.
            final byte[] copyOfRange = Arrays.copyOf(byteArray, byteArray.length);
            return copyOfRange;
        }

        // A null from the result passes through unchanged, so callers must handle null here just
        // as with the other optional values.
        return null;
    }

    /**
     * Returns the detected barcode's type of content encoded (URL, SMS, etc).
     *
     * @see #getBarcodeFormat
     */
    @BarcodeTypeAnnotation
    public int getBarcodeType() {
        return result.getBarcodeType();
    }

    /**
     * Returns the detected barcode's format, or {@link #NO_FORMAT} when it is zero or above 4096.
     *
     * @see #getBarcodeType
     */
    @FormatAnnotation
    public int getBarcodeFormat() {
        int format = result.getFormat();
        // 4096 is the highest single format flag defined above, so anything larger maps to
        // NO_FORMAT; for example 8192 gives -1 while 4096 is returned unchanged.
        if (format <= 4096) {
            // Zero is treated as unknown and also maps to NO_FORMAT, so callers never see 0 from
            // this getter.
            if (format == 0) {
                return NO_FORMAT;
            }
        } else {
            // Negative values pass the first test and are returned unchanged; only values above
            // 4096 are replaced here.
            format = NO_FORMAT;
        }
        return format;
    }

    /**
     * Returns the email content if this barcode contains an e-mail value.
     */
    @Nullable
    public Email getEmail() {
        return result.getEmail();
    }

    /**
     * Returns the geo-coordinates if this barcode contains a geo-coordinate value.
     */
    @Nullable
    public GeoPoint getGeoPoint() {
        return result.getGeoPoint();
    }

    /**
     * Returns the sms content if this barcode contains an SMS value.
     */
    @Nullable
    public Sms getSms() {
        return result.getSms();
    }

    /**
     * Returns the wifi details if this barcode contains a wifi value.
     */
    @Nullable
    public Wifi getWifi() {
        return result.getWifi();
    }

    /**
     * Parsed content made of optional text fields.
     */
    public static class Address2 {
        @Nullable
        private final String street;
        @Nullable
        private final String zip;
        @Nullable
        private final String city;
        @Nullable
        private final String state;
        @Nullable
        private final String country;
        @Nullable
        private final String line3;
        @Nullable
        private final String addressType;
        @Nullable
        private final String line2;
        @Nullable
        private final String line4;
        @Nullable
        private final String line1;
        @Nullable
        private final String line5;
        @Nullable
        private final String postcode;
        @Nullable
        private final String region;
        @Nullable
        private final String note;

        /**
         * The parameter order differs from the field order, so callers must pass the arguments by
         * position exactly as listed here.
         */
        @Keep
        public Address2(@Nullable String note, @Nullable String line5, @Nullable String addressType,
                @Nullable String line2, @Nullable String region,
                @Nullable String country, @Nullable String line1, @Nullable String city,
                @Nullable String state, @Nullable String postcode, @Nullable String zip,
                @Nullable String street,
                @Nullable String line3, @Nullable String line4) {
            this.note = note;
            this.line5 = line5;
            this.addressType = addressType;
            this.line2 = line2;
            this.region = region;
            this.country = country;
            this.line1 = line1;
            this.city = city;
            this.state = state;
            this.postcode = postcode;
            this.zip = zip;
            this.street = street;
            this.line3 = line3;
            this.line4 = line4;
        }

        @Nullable
        public String getStreet() {
            return street;
        }

        @Nullable
        public String getZip() {
            return zip;
        }

        @Nullable
        public String getCity() {
            return city;
        }

        @Nullable
        public String getState() {
            return state;
        }

        @Nullable
        public String getCountry() {
            return country;
        }

        @Nullable
        public String getLine3() {
            return line3;
        }

        @Nullable
        public String getAddressType() {
            return addressType;
        }

        @Nullable
        public String getLine2() {
            return line2;
        }

        @Nullable
        public String getLine4() {
            return line4;
        }

        @Nullable
        public String getLine1() {
            return line1;
        }

        @Nullable
        public String getLine5() {
            return line5;
        }

        @Nullable
        public String getPostcode() {
            return postcode;
        }

        @Nullable
        public String getRegion() {
            return region;
        }

        @Nullable
        public String getNote() {
            return note;
        }
    }

    /**
     * phone包含number以及type
     * A model of phone.
     */
    public static class Phone {

        public static final int TYPE_PHONE_ZERO = 0;
        public static final int TYPE_PHONE_ONE = 1;
        public static final int TYPE_PHONE_TWO = 2;
        public static final int TYPE_PHONE_THREE = 3;
        public static final int TYPE_PHONE_FOUR = 4;

        /**
         * Annotation for different types of phones.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface TypeMarker {}

        @Nullable
        private final String number;
        /**
         * Holds any int; the constructor does not check it against the TYPE_PHONE constants.
         */
        private final int type;

        @Keep
        public Phone(@Nullable String number, int type) {
            this.number = number;
            this.type = type;
        }

        /**
         * Gets the kind of phone.
         */
        @TypeMarker
        public int getType() {
            return type;
        }

        /**
         * Gets the phone number.
         */
        @Nullable
        public String getNumber() {
            return number;
        }
    }

    /**
     * Contains an email address and body.
     */
    public static class Email {
        @Nullable
        private final String address;
        @Nullable
        private final String body;

        @Keep
        public Email(@Nullable String address, @Nullable String body) {
            this.address = address;
            this.body = body;
        }

        /**
         * Gets the body.
         */
        @Nullable
        public String getBody() {
            return body;
        }

        /**
         * Gets the address.
         */
        @Nullable
        public String getAddress() {
            return address;
        }
    }

    /**
     * GPS coordinates.
     */
    public static class GeoPoint {
        private final double latitude;
        private final double longitude;

        @Keep
        public GeoPoint(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLatitude() {
            return latitude;
        }
    }

    /**
     * SMS attributes.
     */
    public static class Sms {
        @Nullable
        private final String body;
        @Nullable private final String number;
        /**
         * Read through getType2; the constructor does not check it against the SMS_TYPE constants.
         */
        private final int via;

        @Keep
        public Sms(@Nullable String number, @Nullable String body, int via) {
            this.number = number;
            this.body = body;
            this.via = via;
        }

        /**
         * Sms message body.
         */
        @Nullable
        public String getBody() {
            return body;
        }

        /**
         * Phone number of the sms.
         */
        @Nullable
        public String getNumber() {
            return number;
        }

        /**
         * Marks the type values of an sms.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface TypeMarker {}

        @TypeMarker
        public int getType2() {
            return via;
        }

        public static final int SMS_TYPE_ONE = 1;

        public static final int SMS_TYPE_TWO = 2;

        public static final int SMS_TYPE_THREE = 3;
    }

    /**
     * Contact details.
     */
    public static class ContactInfo {
        private final List emails;
        private final List addresses;
        private final List phones;
        private final List urls;
        @Nullable
        private final PersonName name;
        @Nullable
        private final String organization;
        @Nullable
        private final String title;

        /**
         * The lists are kept as given, not copied, so later changes a caller makes to them show up
         * through the getters.
         */
        @Keep
        public ContactInfo(@Nullable PersonName name, @Nullable String organization,
                        @Nullable String title, @NonNull List<Phone> phones, @NonNull List<Address2> addresses,
                        @NonNull List<String> emails, @NonNull List<Text> urls) {
            this.name = name;
            this.organization = organization;
            this.title = title;
            this.phones = phones;
            this.addresses = addresses;
            this.emails = emails;
            this.urls = urls;
        }

        /**
         * Gets the organization of this contact if it exists.
         */
        @Nullable
        public String getOrganization() {
            return organization;
        }

        /**
         * Gets the addresses of this contact.
         */
        @NonNull
        public List<Address2> getAddresses() {
            // Returns the stored list, so edits made through it change this contact.
            return addresses;
        }

        /**
         * Gets the job title of this contact if it exists.
         */
        @Nullable
        public String getTitle() {
            return title;
        }

        /**
         * Gets the name of this contact if it exists.
         */
        @Nullable
        public PersonName getName() {
            return name;
        }

        /**
         * Gets the phones of this contact.
         */
        @NonNull
        public List<Phone> getPhones() {
            return phones;
        }

        /**
         * Gets the urls of this contact.
         */
        @NonNull
        public List<Text> getUrls() {
            return urls;
        }

        /**
         * Gets the emails of this contact.
         */
        @NonNull
        public List<String> getEmails() {
            return emails;
        }
    }

    /** A person's name. */
    public static class PersonName {
        @Nullable
        private final String prefix;
        @Nullable
        private final String last;
        @Nullable
        private final String middle;
        @Nullable
        private final String first;
        @Nullable
        private final String formatted;
        @Nullable
        private final String suffix;
        @Nullable
        private final String pronunciation;

        /**
         * The first argument becomes the formatted name; all others keep the order given here.
         */
        @Keep
        public PersonName(@Nullable String formattedName, @Nullable String pronunciation,
                @Nullable String prefix, @Nullable String first,
                @Nullable String middle, @Nullable String last, @Nullable String suffix) {
            this.formatted = formattedName;
            this.pronunciation = pronunciation;
            this.prefix = prefix;
            this.first = first;
            this.middle = middle;
            this.last = last;
            this.suffix = suffix;
        }

        @Nullable
        public String getFirst() {
            return first;
        }

        @Nullable
        public String getFormatted() {
            return formatted;
        }

        @Nullable
        public String getPrefix() {
            return prefix;
        }

        @Nullable
        public String getPronunciation() {
            return pronunciation;
        }

        @Nullable
        public String getMiddle() {
            return middle;
        }

        @Nullable
        public String getLast() {
            return last;
        }

        @Nullable
        public String getSuffix() {
            return suffix;
        }
    }

    /**
     * Describes an event.
     */
    public static class CalendarEvent {
        @Nullable private final String status;
        @Nullable private final String organizer;
        @Nullable private final String description;
        @Nullable private final String location;
        @Nullable private final String summary;
        @Nullable private final DateTime end;
        @Nullable private final DateTime start;

        /**
         * Start and end come after summary, while the fields are declared end first, so arguments
         * must follow this list.
         */
        @Keep
        public CalendarEvent(@Nullable String status, @Nullable String organizer,
                @Nullable String description, @Nullable String location,
                @Nullable String summary, @Nullable DateTime start,
                @Nullable DateTime end) {
            this.status = status;
            this.organizer = organizer;
            this.description = description;
            this.location = location;
            this.summary = summary;
            this.start = start;
            this.end = end;
        }

        /**
         * Gets the event summary.
         */
        @Nullable
        public String getSummary() {
            return summary;
        }

        /**
         * Gets the end time.
         */
        @Nullable
        public DateTime getEnd() {
            return end;
        }

        /**
         * Gets the location.
         */
        @Nullable
        public String getLocation() {
            return location;
        }

        /**
         * Gets the description.
         */
        @Nullable
        public String getDescription() {
            return description;
        }

        /**
         * Gets the start DateTimes.
         */
        @Nullable
        public DateTime getStart() {
            return start;
        }

        /**
         * Gets the organizer.
         */
        @Nullable
        public String getOrganizer() {
            return organizer;
        }

        /**
         * Gets the status.
         */
        @Nullable
        public String getStatus() {
            return status;
        }
    }

    /**
     * Represents a date time object.
     */
    public static class DateTime {
        private final int day;
        private final int minute;
        private final int month;
        private final int hour;
        @Nullable
        private final String rawValue;
        private final int second;
        private final boolean utc;
        private final int year;

        /**
         * Values are stored without range checks.
         */
        @Keep
        public DateTime(int year, int month, int day, int hours,
                int minutes, int seconds, boolean utc, @Nullable String rawValue) {
            this.year = year;
            this.month = month;
            this.day = day;
            this.hour = hours;
            this.minute = minutes;
            this.second = seconds;
            this.utc = utc;
            this.rawValue = rawValue;
        }

        /**
         * Gets the Day.
         */
        public int getDay() {
            return day;
        }

        /**
         * Gets the Minute.
         */
        public int getMinute() {
            return minute;
        }

        /**
         * Gets the Month.
         */
        public int getMonth() {
            return month;
        }

        /**
         * Gets the Hour.
         */
        public int getHour() {
            return hour;
        }

        /**
         * Gets the raw string value.
         */
        @Nullable
        public String getRawValue() {
            return rawValue;
        }

        /**
         * Gets the Second.
         */
        public int getSecond() {
            return second;
        }

        /**
         * Gets whether is utc or not.
         */
        public boolean isUtc() {
            return utc;
        }

        /**
         * Gets the Year.
         */
        public int getYear() {
            return year;
        }
    }

    /**
     * The info about wifi.
     */
    public static class Wifi {
        public static final int TYPE_WIFI_ZERO = 0;
        public static final int TYPE_WIFI_ONE = 1;
        public static final int TYPE_WIFI_TWO = 2;

        @Nullable private final String password;
        @Nullable private final String encryption;
        @Nullable private final String ssid;
        private final int type;

        /**
         * The type is not checked against the TYPE_WIFI constants.
         */
        @Keep
        public Wifi(int type, @Nullable String ssid, @Nullable String password,
                @Nullable String encryption) {
            this.type = type;
            this.ssid = ssid;
            this.password = password;
            this.encryption = encryption;
        }

        /**
         * Gets the type of this data structure.
         */
        @TypeMarker
        public int getType() {
            return type;
        }

        /**
         * Gets the encryption mechanism used for the ssid.
         */
        @Nullable
        public String getEncryption() {
            return encryption;
        }

        /**
         * Gets the password for the ssid.
         */
        @Nullable
        public String getPassword() {
            return password;
        }

        /**
         * Gets the ssid.
         */
        @Nullable
        public String getSsid() {
            return ssid;
        }

        /**
         * Type of the data structure.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface TypeMarker {}
    }

    /**
     * An encoded URL.
     */
    public static class UrlBookmark {
        @Nullable
        private final String title;
        @Nullable
        private final String url;

        @Keep
        public UrlBookmark(@Nullable String title, @Nullable String url) {
            this.title = title;
            this.url = url;
        }

        /**
         * Gets the title of the URL bookmark.
         */
        @Nullable
        public String getTitle() {
            return title;
        }

        /**
         * Gets the URL.
         */
        @Nullable
        public String getUrl() {
            return url;
        }
    }

    /**
     * An encoded text label.
     */
    public static class Text {

        public static final int TEXT_ZERO = 0;
        public static final int TEXT_ONE = 1;
        public static final int TEXT_TWO = 2;

        /**
         * Type of this data.
         */
        @Retention(RetentionPolicy.CLASS)
        public @interface TypeMarker {}

        private final int type;
        private final String[] texts;

        /**
         * The array is kept as given, not copied.
         */
        @Keep
        public Text(int type, @NonNull String[] texts) {
            this.type = type;
            this.texts = texts;
        }

        /**
         * Gets the type of this data structure.
         */
        @TypeMarker
        public int getType() {
            return type;
        }

        /**
         * Gets the text values.
         */
        @NonNull
        public String[] getTexts() {
            // Returns the stored array, so callers share it with this object.
            return texts;
        }
    }
}
