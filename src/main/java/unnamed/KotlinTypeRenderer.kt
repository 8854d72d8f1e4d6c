/*
 * Function object that renders a KotlinType to text through the held DescriptorRendererImpl's
 * renderType.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class KotlinTypeRenderer(private val renderer: DescriptorRendererImpl) : (KotlinType) -> String {
    override fun invoke(type: KotlinType): String {
        return renderer.renderType(type)
    }
}
