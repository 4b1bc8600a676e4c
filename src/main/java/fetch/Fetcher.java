package fetch;

import com.elnenia.dream.model.FortuneBean;
import com.google.gson.Gson;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import http.HttpClient;

/**
 * Fetches a fortune page and reads its results into a flat String map. Blocking: it runs on the
 * caller's worker thread and never throws. Gives null when there is no URL, an empty map when the
 * page cannot be fetched or holds no result, else the keys score and wuxing plus, for type 2 (the
 * name page), array (the JSON list of {dt, dd} rows) or, for type 1, baseCondition and
 * detailMeaning.
 */
public class Fetcher {

    public Fetcher() {
    }

    public Map<String, String> fetch(int type, String url) {
        if (url == null) {
            return null;
        }
        Map<String, String> result = new HashMap<>();
        try {
            Document doc = Jsoup.parse(new HttpClient().getText(url));
            put(result, "score", doc.selectFirst(".score"));
            put(result, "wuxing", doc.selectFirst(".wuxing"));
            if (type == 2) {
                List<FortuneBean> rows = new ArrayList<>();
                for (Element dt : doc.select("dl.explain > dt")) {
                    Element dd = dt.nextElementSibling();
                    FortuneBean bean = new FortuneBean();
                    bean.setDt(dt.text());
                    bean.setDd(dd != null && dd.is("dd") ? dd.text() : "");
                    rows.add(bean);
                }
                if (!rows.isEmpty()) {
                    result.put("array", new Gson().toJson(rows));
                }
            } else {
                put(result, "baseCondition", doc.selectFirst(".base"));
                put(result, "detailMeaning", doc.selectFirst(".detail"));
            }
        } catch (Exception e) {
            e.printStackTrace();
            result.clear();
        }
        return result;
    }

    private static void put(Map<String, String> result, String key, Element element) {
        if (element != null) {
            result.put(key, element.text());
        }
    }
}
