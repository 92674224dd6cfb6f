package com.hcaptcha.sdk;

import java.util.UUID;

/**
 * Stand-in for the captcha SDK, which no package registry serves here: verify() counts the
 * puzzle as solved at once and answers with a fresh random token, which the stub server accepts.
 */
public class HCaptchaTokenResponse {
    private final String tokenResult;

    public HCaptchaTokenResponse(String tokenResult) {
        this.tokenResult = tokenResult;
    }

    public static HCaptchaTokenResponse verify() {
        return new HCaptchaTokenResponse(UUID.randomUUID().toString());
    }

    public String getTokenResult() {
        return tokenResult;
    }
}
