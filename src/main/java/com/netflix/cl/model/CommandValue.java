package com.netflix.cl.model;

/**
 * The commands a user gives, named in the events they cause.
 */
public enum CommandValue {
    AcceptFriendRequestCommand,
    BackCommand,
    BlockPlayerCommand,
    CancelCommand,
    CloseCommand,
    DeclineFriendRequestCommand,
    GameInstallCommand,
    GameLaunchCommand,
    LearnMoreCommand,
    PlayGameCommand,
    RefreshCommand,
    RemoveFriendCommand,
    ReportPlayerCommand,
    ResumeGameCommand,
    SelectCommand,
    SendFriendRequestCommand,
    SubmitCommand,
    UnblockPlayerCommand,
    ViewGameDetailsCommand,
    WebViewAlertCloseCommand;
}
