// Stand-in for the backend's AI receipt reader (the `fuel/scan` service that reads a photographed fuel
// receipt). It is a plain stand-in, no AI: it reads `galones:`, `precio:` and `estacion:` lines when the
// uploaded file is text, and reads nothing (data: null) from anything else, e.g. a real photo.
package backend;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class ReceiptReader {

    private static final Pattern LINE =
            Pattern.compile("^\\s*(galones|precio|estaci[oó]n)\\s*:\\s*(.*?)\\s*$",
                    Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE | Pattern.MULTILINE);
    private static final Pattern NUMBER = Pattern.compile("\\d+(?:[.,]\\d+)?");

    /** The `ScanResultDto` fields (gallons, pricePerGallon, station) read from the file, or null. */
    static Map<String, Object> read(byte[] file) {
        String text = asText(file);
        if (text == null) return null;
        Double gallons = null, price = null;
        String station = null;
        Matcher m = LINE.matcher(text);
        while (m.find()) {
            String key = m.group(1).toLowerCase(), value = m.group(2);
            if (key.equals("galones")) gallons = number(value);
            else if (key.equals("precio")) price = number(value);
            else if (!value.isEmpty()) station = value;
        }
        if (gallons == null && price == null && station == null) return null;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("gallons", gallons);
        data.put("pricePerGallon", price);
        data.put("station", station);
        return data;
    }

    private static Double number(String value) {
        Matcher n = NUMBER.matcher(value);
        return n.find() ? Double.valueOf(n.group().replace(',', '.')) : null;
    }

    /** The file as text when it is valid UTF-8 without control bytes (other than tabs and line ends). */
    private static String asText(byte[] file) {
        for (byte b : file) if ((b >= 0 && b < 0x20 && b != '\t' && b != '\n' && b != '\r') || b == 0x7f) return null;
        try {
            return StandardCharsets.UTF_8.newDecoder().decode(ByteBuffer.wrap(file)).toString();
        } catch (CharacterCodingException e) {
            return null;
        }
    }

    private ReceiptReader() {}
}
