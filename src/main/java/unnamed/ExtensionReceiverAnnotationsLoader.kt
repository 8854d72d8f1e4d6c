/*
 * Supplies the annotations on a callable's extension receiver when it is invoked, using a
 * reflection member deserializer.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class ExtensionReceiverAnnotationsLoader(
        private val deserializer: MemberDeserializer,
        private val proto: MessageLite,
        private val callableKind: AnnotatedCallableKind
) : () -> List<AnnotationDescriptor> {
    override fun invoke(): List<AnnotationDescriptor> {
        // If deserializer.a gives null for the containing declaration, the result is an empty
        // list. Otherwise the components' annotationAndConstantLoader reads the receiver
        // annotations for proto and callableKind.
        return deserializer.a(deserializer.a.containingDeclaration)?.let {
            deserializer.a.components.annotationAndConstantLoader.loadExtensionReceiverParameterAnnotations(
                it,
                proto,
                callableKind
            )
        }.orEmpty()
    }
}
