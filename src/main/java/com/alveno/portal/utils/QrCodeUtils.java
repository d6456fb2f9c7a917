/*
 * Takes the leading digits of the qr query parameter from a scanned link that starts with a fixed
 * prefix, and shows a toast for a bad code.
 */
package com.alveno.portal.utils;

import android.content.Context;
import android.net.Uri;
import android.widget.Toast;

import com.alveno.portal.R;

public abstract class QrCodeUtils {

    public static String extractQrCode(String rawResult) {
        String qrAlias = "";

        // 34 is the length of the prefix string. The input must be strictly longer, so a bare
        // prefix, any other prefix or a missing qr parameter returns the empty string.
        if(rawResult.length() > 34){
            if(rawResult.substring(0,34).equals("https://scanner.example/MobileApp?")){
                Uri uri = Uri.parse(rawResult);
                String qrCode = null;

                if(uri.getQueryParameter("qr") != null){
                    qrCode = uri.getQueryParameter("qr");

                    // Collects digits until the first non-digit: qr=123ab4 gives 123, and qr=ab12
                    // gives the empty string.
                    for (int i = 0; i < qrCode.length(); i++){
                        String qr = Character.toString(qrCode.charAt(i));
                        if (qr.matches("[0-9]+")){
                            qrAlias += qrCode.charAt(i);
                        }else {
                            break;
                        }
                    }
                }
            }
        }

        return qrAlias;
    }
    public static void showErrorToast(Context context) {
        Toast.makeText(context, context.getString(R.string.incorrect_qr_code), Toast.LENGTH_SHORT).show();
    }

}
