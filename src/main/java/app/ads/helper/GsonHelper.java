/*
 * Hands out one shared Gson set up so that a JSON null read into any String comes back as an empty
 * string. getInstance takes the lock on every call. getGson builds the Gson on first use and keeps
 * it in a static field, so every caller shares it.
 */
package app.ads.helper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class GsonHelper {

    public static GsonHelper instance;
    public static Gson gson;

    public static GsonHelper getInstance() {
        synchronized (GsonHelper.class) {
            if (instance == null) {
                instance = new GsonHelper();
            }
            return instance;
        }
    }

    public Gson getGson() {
        if (gson == null) {
            // StringAdapterFactory is a non-static inner class, so it needs an enclosing
            // GsonHelper, which this instance method supplies.
            gson = new GsonBuilder().registerTypeAdapterFactory(new StringAdapterFactory()).create();
        }
        return gson;
    }

    // 为 String 类型提供把 JSON null 读成空字符串的适配器
    public class StringAdapterFactory<T> implements TypeAdapterFactory {
        @Override
        public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            Class<T> rawType = (Class<T>) type.getRawType();
            // Only the exact String type is matched. Returning null lets Gson fall back to its
            // other adapters for every other type.
            if (rawType == String.class) {
                return (TypeAdapter<T>) new StringTypeAdapter();
            }
            return null;
        }
    }

    public class StringTypeAdapter extends TypeAdapter {

        @Override
        public Object read(JsonReader reader) throws IOException {
            if (reader.peek() == JsonToken.NULL) {
                reader.nextNull();
                // For example, {"name":null} read into a String field gives "" rather than null.
                return "";
            }

            return reader.nextString();
        }

        @Override
        public void write(JsonWriter writer, Object value) throws IOException {
            // Writing keeps null as JSON null, so a null that is written out reads back as "".
            if (value == null) {
                writer.nullValue();
                return;
            }
            writer.value((String) value);
        }
    }
}
