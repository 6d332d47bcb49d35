/*
 * Shares one MerchantGame list through a lazily built singleton. The private constructor leaves
 * getInstance as the only way to obtain the provider.
 */
package com.xy.xesports.domain.provider;

import com.xy.xesports.domain.bean.merchant.MerchantGame;

import java.util.List;

public class GameProvider {
    private static volatile GameProvider instance;
    private List<MerchantGame> gameList;

    public static GameProvider getInstance() {
        if (instance == null) {
            synchronized (GameProvider.class) {
                if (instance == null) {
                    instance = new GameProvider();
                }
            }
        }
        return instance;
    }

    private GameProvider() {
    }

    /**
     * Returns null until setGameList is called, and after that the caller's list exactly as given.
     */
    public List<MerchantGame> getGameList() {
        return gameList;
    }

    public void setGameList(List<MerchantGame> gameList) {
        this.gameList = gameList;
    }
}
