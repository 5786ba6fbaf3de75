// Stand-in for the barcode library's detected-code source behind app/barcode/Barcode (the getters
// Barcode reads from it).
package app.scanner;

import android.graphics.Point;
import android.graphics.Rect;

import app.barcode.Barcode;

public interface BarcodeResult {
    Rect getBoundingBox();

    Point[] getResultPoints();

    Barcode.Address2 getAddress();

    Barcode.Phone getPhone();

    Barcode.CalendarEvent getCalendarEvent();

    Barcode.ContactInfo getContactInfo();

    String getRawValue();

    Barcode.UrlBookmark getUrl();

    String getTitle();

    byte[] getRawBytes();

    int getBarcodeType();

    int getFormat();

    Barcode.Email getEmail();

    Barcode.GeoPoint getGeoPoint();

    Barcode.Sms getSms();

    Barcode.Wifi getWifi();
}
