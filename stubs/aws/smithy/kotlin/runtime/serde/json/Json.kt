// Stand-in for the runtime's JSON serde: the serde interfaces over Gson's streaming JsonWriter and JsonReader.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.FieldTrait
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.PrimitiveDeserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SdkSerializable
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringReader
import java.io.StringWriter

public data class JsonSerialName(public val name: String) : FieldTrait

private val SdkFieldDescriptor.serialName: String
    get() = traits.filterIsInstance<JsonSerialName>().first().name

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }
    override fun endStruct() { writer.endObject() }

    override fun field(descriptor: SdkFieldDescriptor, value: String) { writer.name(descriptor.serialName).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Long) { writer.name(descriptor.serialName).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Boolean) { writer.name(descriptor.serialName).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: SdkSerializable) {
        writer.name(descriptor.serialName)
        value.serialize(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) = listEntry(descriptor.serialName, block)

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        writer.name(descriptor.serialName).beginObject()
        block()
        writer.endObject()
    }

    override fun serializeString(value: String) { writer.value(value) }
    override fun serializeSdkSerializable(value: SdkSerializable) = value.serialize(this)

    override fun entry(key: String, value: String) { writer.name(key).value(value) }
    override fun entry(key: String, value: SdkSerializable) {
        writer.name(key)
        value.serialize(this)
    }

    override fun listEntry(key: String, block: ListSerializer.() -> Unit) {
        writer.name(key).beginArray()
        block()
        writer.endArray()
    }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().encodeToByteArray()
    }
}

public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.ElementIterator, Deserializer.EntryIterator {
    private val reader = JsonReader(StringReader(payload.decodeToString()))

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        reader.beginObject()
        return object : Deserializer.FieldIterator, PrimitiveDeserializer by this@JsonDeserializer {
            override fun findNextFieldIndex(): Int? {
                if (!reader.hasNext()) return null.also { reader.endObject() }
                val name = reader.nextName()
                return descriptor.fields.find { it.serialName == name }?.index ?: -1
            }

            override fun skipValue() = reader.skipValue()
        }
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator = apply { reader.beginArray() }
    override fun deserializeMap(descriptor: SdkFieldDescriptor): Deserializer.EntryIterator = apply { reader.beginObject() }

    override fun hasNextElement(): Boolean = reader.hasNext().also { if (!it) reader.endArray() }
    override fun hasNextEntry(): Boolean = reader.hasNext().also { if (!it) reader.endObject() }
    override fun key(): String = reader.nextName()
    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL

    override fun deserializeString(): String = reader.nextString()
    /**
     * Gson's nextDouble here rejects the quoted strings "NaN", "Infinity" and "-Infinity" because
     * the reader is not lenient, while the runtime's JSON deserializer reads them as the matching
     * Double values.
     */
    override fun deserializeDouble(): Double = reader.nextDouble()
    override fun deserializeNull(): Nothing? = null.also { reader.nextNull() }
}
