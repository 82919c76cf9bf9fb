package com.syrodex.mobile.core.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FieldValidator {
    public static boolean validateServerUrl(CharSequence constraint) {
        // Matches exactly three labels of letters, digits and '-', each separated by one '.', '('
        // or ')'. "demo.app-server.example" passes; "a.b.c.d", ports and schemes fail, since
        // matches() needs the whole input.
        String SERVER_URL_PATTERN = "([a-zA-Z0-9-]+)[(.)]([a-zA-Z0-9-]+)[(.)]([a-zA-Z0-9-]+)";
        Pattern pattern = Pattern.compile(SERVER_URL_PATTERN);
        Matcher matcher = pattern.matcher(constraint);

        return matcher.matches();
    }
}
