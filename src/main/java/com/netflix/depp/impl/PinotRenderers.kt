package com.netflix.depp.impl

import com.apollographql.apollo.api.m_2
import com.netflix.depp.api.FragmentRenderer
import com.netflix.depp.api.FragmentRouter
import com.netflix.depp.api.RendererResolver
import com.netflix.depp.api.ServerElement
import com.netflix.depp.impl.pinot.eventsender.EventSenderRenderer
import com.netflix.depp.impl.pinot.interfacefragment.InterfaceFragmentRenderer
import com.netflix.depp.impl.pinot.networkerror.NetworkErrorRenderer
import com.netflix.nfgsdk.internal.graphql.data.fragment.EventSender
import com.netflix.nfgsdk.internal.graphql.data.fragment.InterfaceFragment
import com.netflix.nfgsdk.internal.graphql.data.fragment.NetworkError

/**
 * Holds the shared, lazily created fragment renderers and builds routers that dispatch fragments to them.
 */
object PinotRenderers {
    /**
     * Kotlin's default lazy is synchronized, so each renderer is built at most once, even under
     * concurrent first access, and is shared by every router this object creates.
     */
    private val networkErrorRendererLazy = lazy { createNetworkErrorRenderer() }
    private val interfaceFragmentRendererLazy = lazy { InterfaceFragmentRenderer() }
    private val eventSenderRendererLazy = lazy { createEventSenderRenderer() }

    /**
     * Creates a router that resolves renderers by the type of the element's fragment.
     */
    @JvmStatic
    fun createRouter(): FragmentRouter = ElementRouter(object : RendererResolver {
        // The cast is unchecked because generics are erased. The renderer is picked by the
        // fragment's runtime type, so a mismatch with T or U only fails where the result is used.
        @Suppress("UNCHECKED_CAST")
        override fun <T : m_2, U : ServerElement<T>> resolve(element: ServerElement<T>): FragmentRenderer<T, U>? =
            when (element.fragment()) {
                is NetworkError -> networkErrorRenderer() as FragmentRenderer<T, U>
                is InterfaceFragment -> interfaceFragmentRenderer() as FragmentRenderer<T, U>
                is EventSender -> eventSenderRenderer() as FragmentRenderer<T, U>
                else -> null
            }
    })

    private fun createNetworkErrorRenderer() = NetworkErrorRenderer()

    /**
     * Shared renderer for [EventSender] fragments.
     */
    fun eventSenderRenderer() = eventSenderRendererLazy.value

    private fun createEventSenderRenderer() = EventSenderRenderer()

    /**
     * Shared renderer for [NetworkError] fragments.
     */
    fun networkErrorRenderer() = networkErrorRendererLazy.value

    /**
     * Shared renderer for [InterfaceFragment] fragments.
     */
    fun interfaceFragmentRenderer() = interfaceFragmentRendererLazy.value
}
