package whiz.u.library.extension

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * Makes Gson read a JSON null String as "" and write a null String as "", so the non-null String
 * fields of the entities never hold null. Every other type keeps Gson's own adapter.
 */
class NullStringToEmptyAdapterFactory : TypeAdapterFactory {
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? {
        if (type.rawType != String::class.java) return null
        @Suppress("UNCHECKED_CAST")
        return NullStringToEmptyAdapter as TypeAdapter<T>
    }
}

private object NullStringToEmptyAdapter : TypeAdapter<String>() {
    override fun read(reader: JsonReader): String =
        when (reader.peek()) {
            JsonToken.NULL -> {
                reader.nextNull()
                ""
            }
            // Like Gson's own String adapter, a boolean is read as its text.
            JsonToken.BOOLEAN -> reader.nextBoolean().toString()
            else -> reader.nextString()
        }

    override fun write(writer: JsonWriter, value: String?) {
        writer.value(value ?: "")
    }
}
