/*
 * Renders the discovery landing page from a DiscoveryViewState and turns renderer events into
 * DiscoveryMenuFragmentEventHandler events. While the page is loading and no data exists yet, a
 * centered loader is shown. Otherwise a horizontal gradient fills the box and, when data is
 * present, PinotRenderer draws the page over it. Clicks go through handleUiEvent, which forwards
 * entity clicks with the current Context; impression callbacks are mapped inline to entity
 * impressions or to requests for more games or more sections.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.UiEventCallbacks
import com.netflix.depp.impl.defaultComponentRegistry
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.depp.impl.pinot.ui.PinotRenderer
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.util.withTestTag as withTag

@Composable
internal fun DiscoveryDeppPage(state: DiscoveryViewState,handler: DiscoveryMenuFragmentEventHandler,modifier: Modifier = Modifier, contentPadding: PaddingValues = PaddingValues(0.dp),bgColors: List<Color> = listOf(resolveColor(ColorTokens.Background.error),resolveColor(ColorTokens.Background.error),)   ) {

    Box(modifier = modifier) {
        // The loader appears only on a first load: once data exists, a reload keeps showing the
        // existing page instead of the loader.
        if(state.pageLoadingState == LoadingState.LOADING && state.data == null) {
            Box(modifier = Modifier
                .padding(contentPadding)
                .fillMaxSize()) {
                HawkinsLoader(Modifier.align(Alignment.Center).withTag("DiscoveryDeppPage_loader"))
            }
        }else{
            // The gradient box comes first, so the rendered page, a later child of the outer Box,
            // draws on top of it; it ignores contentPadding and fills the whole area.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(brush = Brush.horizontalGradient(bgColors)))
            // Read here in composable scope because the click callback runs outside composition,
            // where LocalContext cannot be read.
            val context = LocalContext.current
            // With no data and a state other than LOADING, only the gradient is shown.
            state.data?.let { data->
                PinotRenderer().RenderPage(defaultComponentRegistry(), UiEventCallbacks(onClick = { event ->
                    handleUiEvent(handler,context,event)
                },onImpression = {

                    when(it.type){
                        UiEvent.TrackingType.Impression ->{
                            val target = it.target
                            if(target is ServerElementEntityData){
                                handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.EntityImpression(target))
                            }
                        }
                        // Reaching the end of a section asks for more games in that section, while
                        // reaching the end of the page asks for more sections; other targets are
                        // ignored.
                        UiEvent.TrackingType.ScrollToEnd->{
                            val target = it.target
                            if(target is ServerElementSectionData){

                                handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection(target))
                            }else if(target is ServerElementPageData.PageData){
                                handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection(target))
                            }

                        }
                    }
                }), data, contentPadding, Modifier.withTag("DiscoveryDeppPage"))
            }
        }

    }
}
/**
 * Only clicks whose target is ServerElementEntityData produce a handler event; clicks on any other
 * target are dropped.
 */
private fun handleUiEvent(handler: DiscoveryMenuFragmentEventHandler, context: Context, event: UiEvent<*, *, *>){

    when(event.type as UiEvent.ActionType){
        UiEvent.ActionType.Click ->{
            if(event.target is ServerElementEntityData)
                handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.EntityClicked((event.target as ServerElementEntityData),context))
        }
        UiEvent.ActionType.Play->{

        }
    }
}
