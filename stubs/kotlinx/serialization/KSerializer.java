// Stands in for kotlinx.serialization.KSerializer (kotlinx.serialization): a type's serializer.
package kotlinx.serialization;

public interface KSerializer {
}
