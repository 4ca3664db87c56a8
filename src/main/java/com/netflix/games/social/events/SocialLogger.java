/*
 * Records social screen analytics against AppView values: player events with a player list, an int
 * and page info; navigation from one view to another; and actions, typed actions, impressions and
 * clicks, each with a string, two views and page info. In logActionWithType the first view carries
 * no NotNull constraint, while the second view, page info and action type do.
 */
package com.netflix.games.social.events;

import com.netflix.cl.model.AppView;
import com.netflix.cl.model.game.GamePlayerList;
import com.netflix.games.social.db.SocialAction;
import com.netflix.games.social.ui.models.SocialAppPageInfo;

import org.jetbrains.annotations.NotNull;

public interface SocialLogger {
    void logPlayerEvent(String str, @NotNull AppView appView, @NotNull GamePlayerList gamePlayerList, int i, @NotNull SocialAppPageInfo socialAppPageInfo);

    void logNavigation(AppView appView, @NotNull AppView appView2);

    void logAction(String str, @NotNull AppView appView, @NotNull AppView appView2, @NotNull SocialAppPageInfo socialAppPageInfo);

    void logActionWithType(String str, AppView appView, @NotNull AppView appView2, @NotNull SocialAppPageInfo socialAppPageInfo, @NotNull SocialAction socialAction);

    void logImpression(String str, @NotNull AppView appView, @NotNull AppView appView2, @NotNull SocialAppPageInfo socialAppPageInfo);

    void logClick(String str, @NotNull AppView appView, @NotNull AppView appView2, @NotNull SocialAppPageInfo socialAppPageInfo);
}
