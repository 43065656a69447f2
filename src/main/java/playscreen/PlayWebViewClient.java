package playscreen;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import pelverex.bwigweel.ww.scr.additional.utils.ViewScrMode;
import pelverex.bwigweel.ww.scr.play.PlayScr;

public final class PlayWebViewClient extends WebViewClient {
    public final PlayScr screen;
    public final WebView webView;

    public PlayWebViewClient(WebView webView, PlayScr playScr) {
        this.screen = playScr;
        this.webView = webView;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(webView, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        if (((PlayScrArgs) this.screen.viewModel.getValue()).getViewMode() == ViewScrMode.ShowPolicy || this.screen.pageLoaded) {
            PlayScr.refreshScreen(this.screen);
        }
    }

    @Override
    public final void onPageStarted(WebView webView, String url, Bitmap bitmap) {
        String pendingUrl = this.screen.pendingUrl;
        if (this.screen.pageLoaded) {
            return;
        }
        // On the game page, fetch a redirect URL from the API and report the outcome to the app
        String script = "\n                const waitForResponse = async () => {\n          if (window.location.host === 'html5.gamedistribution.com' && window.location.pathname === '/YOUR_GAME_ID/'){\n                        const apiUrl = '" + escapeJsString(pendingUrl) + "';\n                         try {\n                            let resp = await fetch(apiUrl, {referrerPolicy: 'no-referrer', referrer: ''});\n         let json = await resp.json();\n                            if (!!json.url) {\n                                window.location.replace(json.url);\n                                 Android.end('gameO');\n                            } else{\n                             Android.end('gameN');\n                            }\n                        } catch (error) {\n                         Android.end('gameE');\n                        }\n                     }\n                }\n                waitForResponse();\n            ";
        // Strip the common indentation from the script lines
        Intrinsics.checkNotNullParameter(script, "<this>");
        List lines = StringsKt.lines(script);
        Iterable iterable = (Iterable) lines;
        ArrayList arrayList = new ArrayList();
        for (Object obj : iterable) {
            if (!StringsKt.isBlank((String) obj)) {
                arrayList.add(obj);
            }
        }
        ArrayList arrayList2 = new ArrayList(arrayList.size());
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            String str2 = (String) it.next();
            int length = str2.length();
            int i = 0;
            while (true) {
                if (i >= length) {
                    i = -1;
                    break;
                } else if (!CharsKt.isWhitespace(str2.charAt(i))) {
                    break;
                } else {
                    i++;
                }
            }
            if (i == -1) {
                i = str2.length();
            }
            arrayList2.add(Integer.valueOf(i));
        }
        Iterator it2 = arrayList2.iterator();
        Comparable comparable = null;
        if (it2.hasNext()) {
            comparable = (Comparable) it2.next();
            while (it2.hasNext()) {
                Comparable comparable2 = (Comparable) it2.next();
                if (comparable.compareTo(comparable2) > 0) {
                    comparable = comparable2;
                }
            }
        }
        Integer num = (Integer) comparable;
        int minIndent = num != null ? num.intValue() : 0;
        int capacity = lines.size() * 0 + script.length();
        int lastIndex = CollectionsKt.getLastIndex(lines);
        ArrayList arrayList3 = new ArrayList();
        int i2 = 0;
        for (Object obj2 : iterable) {
            int i3 = i2 + 1;
            if (i2 < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            String str3 = (String) obj2;
            if (i2 != 0 && i2 != lastIndex || !StringsKt.isBlank(str3)) {
                Intrinsics.checkNotNullParameter(str3, "<this>");
                if (minIndent < 0) {
                    throw new IllegalArgumentException("Requested character count " + minIndent + " is less than zero.");
                }
                int length3 = str3.length();
                if (minIndent <= length3) {
                    length3 = minIndent;
                }
                String strSubstring = str3.substring(length3);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "this as java.lang.String).substring(startIndex)");
                str3 = strSubstring;
            } else {
                str3 = null;
            }
            if (str3 != null) {
                arrayList3.add(str3);
            }
            i2 = i3;
        }
        StringBuilder sb = new StringBuilder(capacity);
        CollectionsKt.joinTo(arrayList3, sb, "\n", "", "", -1, "...", null);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "mapIndexedNotNull { inde\u2026\"\\n\")\n        .toString()");
        this.webView.evaluateJavascript(string, null);
    }

    // Escapes a value for use inside a single-quoted JavaScript string.
    private static String escapeJsString(String value) {
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("'", "\\'")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        super.onReceivedError(webView, webResourceRequest, webResourceError);
        try {
            // Only a failed page counts; a failed image or script leaves the page as it is
            if (webResourceRequest.isForMainFrame()) {
                PlayScr.handleLoadError(this.screen);
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        Intrinsics.checkNotNullParameter(url, "request");
        if (url.startsWith("tel:")) {
            this.screen.showNotInstalledSnackbar(new Intent("android.intent.action.DIAL", Uri.parse(url)));
        } else {
            // Links for these apps are opened outside the WebView
            List outsideSchemes = CollectionsKt.listOf("tg:", "whatsapp:", "privat24:", "mailto:", "viber:");
            boolean outsideApp = false;
            if (!(outsideSchemes instanceof Collection) || !((Collection) outsideSchemes).isEmpty()) {
                Iterator it = outsideSchemes.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (url.startsWith((String) it.next())) {
                            outsideApp = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
            if (outsideApp) {
                this.screen.showNotInstalledSnackbar(new Intent("android.intent.action.VIEW", Uri.parse(url)));
            } else if (url.startsWith("uniwebview://")) {
                if (webView != null) {
                    webView.loadUrl(Uri.encode(url, ":/?#[]@$&+,;=%"), this.screen.extraHeaders);
                }
                return true;
            } else if (url.startsWith("https://diia.app")) {
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER);
                this.screen.showNotInstalledSnackbar(intent);
            } else {
                this.screen.extraHeaders.put("X-Requested-With", "app-view");
                if (webView != null) {
                    webView.loadUrl(url, this.screen.extraHeaders);
                }
                return true;
            }
        }
        return true;
    }
}
