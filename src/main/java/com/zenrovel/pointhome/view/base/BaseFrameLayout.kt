package com.zenrovel.pointhome.view.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

/**
 * A FrameLayout of the PointHome SDK that holds its content through a ViewBinding. A subclass may
 * set binding itself (in its init); otherwise the first use inflates the binding class named as
 * the type argument (its static inflate(LayoutInflater, ViewGroup, boolean)) into this layout.
 */
abstract class BaseFrameLayout<B : ViewBinding> : FrameLayout {

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    private var currentBinding: B? = null

    var binding: B
        get() = currentBinding ?: inflateBinding().also { currentBinding = it }
        set(value) {
            currentBinding = value
        }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding(): B {
        val bindingClass = findBindingClass()
            ?: throw IllegalStateException("${javaClass.name}: no ViewBinding type argument")
        val inflate = bindingClass.getMethod(
            "inflate",
            LayoutInflater::class.java,
            ViewGroup::class.java,
            Boolean::class.javaPrimitiveType
        )
        return inflate.invoke(null, LayoutInflater.from(context), this, true) as B
    }

    /** The first ViewBinding class given as a type argument on the way up the class hierarchy. */
    private fun findBindingClass(): Class<*>? {
        var type: Class<*>? = javaClass
        while (type != null && type != BaseFrameLayout::class.java) {
            val superType = type.genericSuperclass
            if (superType is ParameterizedType) {
                superType.actualTypeArguments
                    .filterIsInstance<Class<*>>()
                    .firstOrNull { ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it }
            }
            type = type.superclass
        }
        return null
    }
}
