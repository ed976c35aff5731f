// Stand-in for the game centre SDK's exit callback (the game service is not rebuilt).
package com.nearme.game.sdk.callback;

public interface GameExitCallback {
    void exitGame();
}
