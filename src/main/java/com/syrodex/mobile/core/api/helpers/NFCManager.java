/*
 * Reads text from NFC tags through the NDEF message the platform cached when the tag was
 * discovered, and compares tag content against an expected value. getNdefText returns the first
 * non-empty Text record. isSameNdefPresent also accepts MIME records and, on a match, stores the
 * matching text and the tag's hex id in the fields behind the getters. Both throw NfcException
 * with NO_RECORDS_FOUND when the tag lacks NDEF or carries no records.
 */
package com.syrodex.mobile.core.api.helpers;

import android.content.Context;
import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.NfcAdapter;
import android.nfc.Tag;
import android.nfc.tech.Ndef;

import com.syrodex.mobile.core.exception.NfcException;
import com.syrodex.mobile.database.util.Strings;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class NFCManager {
    private final Context mContext;
    private String mNfcId;
    private String mNfcContent;

    public NFCManager(final Context context) {
        mContext = context;
        mNfcId = "";
        mNfcContent = "";
    }

    public String getNfcId() {
        return mNfcId;
    }

    public void setNfcId(String nfcId) {
        mNfcId = nfcId;
    }

    public String getNfcContent() {
        return mNfcContent;
    }

    public void setNfcContent(String nfcContent) {
        mNfcContent = nfcContent;
    }

    public NfcAdapter getAdapter() {
        return NfcAdapter.getDefaultAdapter(mContext);
    }

    /**
     * Returns null when records exist but none is a well-known Text record with non-empty text.
     */
    public String getNdefText(Tag tag) throws NfcException {
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            throw new NfcException(mContext, NfcException.ExceptionType.NO_RECORDS_FOUND);
        }

        // The cached message is the one read at discovery, so no tag I/O happens here, and a null
        // cache counts as no records.
        NdefMessage ndefMessage = ndef.getCachedNdefMessage();
        NdefRecord[] records = ndefMessage == null ? new NdefRecord[0] : ndefMessage.getRecords();
        if (records.length < 1) {
            throw new NfcException(mContext, NfcException.ExceptionType.NO_RECORDS_FOUND);
        }

        for (NdefRecord rec : records) {
            if (rec.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(rec.getType(), NdefRecord.RTD_TEXT)) {
                String text = readPayload(rec.getPayload());
                if (Strings.notEmpty(text))
                    return text;
            }
        }
        return null;
    }

    public boolean isSameNdefPresent(Tag tag, String id) throws NfcException {
        Ndef ndef = Ndef.get(tag);
        if (ndef == null) {
            throw new NfcException(mContext, NfcException.ExceptionType.NO_RECORDS_FOUND);
        }

        NdefMessage ndefMessage = ndef.getCachedNdefMessage();
        NdefRecord[] records = ndefMessage == null ? new NdefRecord[0] : ndefMessage.getRecords();
        if (records.length < 1) {
            throw new NfcException(mContext, NfcException.ExceptionType.NO_RECORDS_FOUND);
        }
        for (NdefRecord rec : records) {
            if (rec.getTnf() == NdefRecord.TNF_WELL_KNOWN && Arrays.equals(rec.getType(), NdefRecord.RTD_TEXT)) {
                String text = readPayload(rec.getPayload());
                if (text.equals(id)) {
                    mNfcContent = text;
                    // The id and content fields change only on a match; when false is returned
                    // they keep their previous values.
                    mNfcId = bytesToHexString(tag.getId());
                    return true;
                }
            } else if (rec.getTnf() == NdefRecord.TNF_MIME_MEDIA) {
                byte[] payload = rec.getPayload();
                // MIME payloads are decoded whole with the platform default charset, since they
                // carry no Text record header.
                String text = new String(payload);
                if (text.equals(id)) {
                    mNfcContent = text;
                    mNfcId = bytesToHexString(tag.getId());
                    return true;
                }
            }
        }
        return false;
    }

    private String readPayload(byte[] payload) {
        String text = "";
        // In an NDEF Text record the first status byte holds the encoding in bit 7 and the
        // language code length in its low six bits.
        String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16"; //coding

        int languageCodeLength = payload[0] & 0x3F; //language code length
        try {
            // The text begins after the status byte and the language code. Example: status 0x02
            // followed by "en" puts the text at offset 3, with length payload.length - 3.
            text = new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding); //content in the coding format
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return text;
    }

    /**
     * Gives two lowercase hex digits per byte with no separators. Example: bytes 0x0A 0xFF become
     * "0aff". Null or empty input gives null.
     */
    private String bytesToHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();

        if (bytes != null && bytes.length > 0) {
            char[] buffer = new char[2];
            for (byte b : bytes) {
                buffer [0] = Character.forDigit((b >>> 4) & 0x0F, 16);
                buffer [1] = Character.forDigit(b & 0x0F, 16);
                builder.append(buffer);
            }
        } else {
            return null;
        }

        return builder.toString();
    }
}
