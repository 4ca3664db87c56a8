package com.netflix.games.social.ui

/**
 * The social list screens' names for the state of an action or a sheet: the screens' FetchState
 * (the lists name it UiAction, the list screen ModalState; its None is Idle). A sheet shows the
 * player its Success holds.
 */
typealias UiAction<T> = FetchState<T>

typealias ModalState<T> = FetchState<T>
