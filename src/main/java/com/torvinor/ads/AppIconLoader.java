/*
 * Fetches an app's icon from a parsed page. It selects elements with a selector rebuilt at runtime
 * by decode and reads an attribute of the first match as the icon URL. It may rewrite part of that
 * URL with app.tg(), then downloads the image and decodes it as a bitmap. Only a square bitmap is
 * handed to app.lg, and every failure leaves loadIcon as a thrown exception.
 */
package com.torvinor.ads;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.android.crosspromote.model.App;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.jsoup.nodes.Document;
import org.jsoup.select.Elements;

public class AppIconLoader implements AppPageParser {

    private static final byte[] encodedData = {68,38,-107,-59,31,68,-68,12,7,62,37,-68,11,64,68,14,4,31,64,-64,12,7,62,37,-68,11,9,-5};
    private static int decodeKey = 55;
    private String identity(String value) {
        return value;
    }
    @Override
    public void loadIcon(Document doc, App app) throws Exception {
        String selector = identity(decode((byte) encodedData[12],
                (byte) (encodedData[12] & 5), (byte) (encodedData[12]-1)));
        Elements elements = doc.select(selector);
        // get(0) is read without a size check, so a selector that matches nothing throws here.
        String favUrl = identity(elements.get(0).attr(decode((byte) 0, 1, (byte) 0)));
        String defaultVersion = identity(decode((byte)(decodeKey >>> 2), 0, (byte) 54));
        if (favUrl.contains(defaultVersion)) {
            String lastVersion = identity(decode((byte)encodedData[26],
                    (byte) ((byte)encodedData[26] -1), (byte)((byte)encodedData[26]-1 | 0x43)));
            // replaceAll treats its first argument as a regular expression, not as a literal
            // string.
            favUrl =  favUrl.replaceAll(lastVersion,
                    decode((byte) (decodeKey >>> 2), 0, (byte) 54) + app.tg());
        } else if (favUrl.contains(decode((byte)encodedData[7], 0, (byte) 54))) {
            String lastVersion = identity(decode((byte)(decodeKey & 0x5E),
                    (byte)(encodedData[26]-1), (byte) ((byte)encodedData[26] -1 | 0x43)));
            favUrl = favUrl.replaceAll(lastVersion, decode((byte) encodedData[7], 0, (byte) 54) + app.tg());
        }

        final URLConnection iconConnection = new URL(favUrl).openConnection();
        final Bitmap iconBitmap;
        try (InputStream in = iconConnection.getInputStream()) {
            iconBitmap = BitmapFactory.decodeStream(in);
        }

        // A null bitmap from a stream that cannot be decoded also ends in an exception at this
        // check.
        if (iconBitmap.getHeight() != iconBitmap.getWidth()) {
            throw new Exception();
        }

        app.lg(iconBitmap);
    }

    // Rebuilds a string from the running offsets stored in encodedData.
    private static String decode(byte offset, int length, byte base) {
        // Byte k of the result is (115 - base) plus the sum of (data[i] - 10) over the k table
        // entries that start at index 26 - offset, and length + 2 bytes are built. The
        // String(byte[], int) constructor with 0 then turns each byte into a char whose high byte
        // is zero.
        int index = 25 - offset;
        int size = length + 2;
        byte[] data = encodedData;
        int pos = -1;
        int value = 115 - base;
        byte[] out = new byte[size];
        int last = size - 1;
        if (data == null) {
            value = last + index - 10;
        }
        while (true) {
            index++;
            pos++;
            out[pos] = (byte) value;
            if (pos == last) {
                return new String(out, 0).intern();
            }
            value = value + data[index] - 10;
        }
    }

}
