package diary.questions.mood.tracker.cloud.widget;

import android.content.Context;
import android.graphics.Picture;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Shows the words of its data set as a cloud: a page written here in plain HTML, each word sized
 * by its weight and coloured from the given colours. initCloud(width, height) lays the data set
 * out and loads the page; callers learn of the end through their WebViewClient.onPageFinished.
 */
public class WordCloudView extends WebView {

  /** Only the heaviest words are shown, in their data set order. */
  private static final int MAX_WORDS = 60;

  private ArrayList<WordCloud> dataSet = new ArrayList<>();

  private int[] colors = new int[0];

  public WordCloudView(Context context) {
    super(context);
  }

  public WordCloudView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WordCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public ArrayList<WordCloud> getDataSet() {
    return dataSet;
  }

  public void setDataSet(ArrayList<WordCloud> dataSet) {
    this.dataSet = dataSet != null ? dataSet : new ArrayList<>();
  }

  public void setColors(int[] colors) {
    this.colors = colors != null ? colors : new int[0];
  }

  /**
   * width and height are in pixels; the page works in CSS pixels (pixels / density).
   */
  public void initCloud(int width, int height) {
    float density = getResources().getDisplayMetrics().density;
    int cssWidth = Math.max(1, Math.round(width / density));
    int cssHeight = Math.max(1, Math.round(height / density));
    loadDataWithBaseURL(null, buildHtml(cssWidth, cssHeight), "text/html", "UTF-8", null);
  }

  /**
   * The page as the WebView captures it. A WebView without an engine (a JVM host) captures
   * nothing and is never given a frame; then the view is drawn at the size measured for it.
   */
  @Override
  public Picture capturePicture() {
    Picture picture = super.capturePicture();
    if (picture != null) {
      return picture;
    }
    picture = new Picture();
    if (getMeasuredWidth() > 0 && getMeasuredHeight() > 0) {
      draw(picture.beginRecording(getMeasuredWidth(), getMeasuredHeight()));
      picture.endRecording();
    }
    return picture;
  }

  private String buildHtml(int width, int height) {
    List<WordCloud> words = topWords();
    int minWeight = Integer.MAX_VALUE;
    int maxWeight = Integer.MIN_VALUE;
    for (WordCloud word : words) {
      minWeight = Math.min(minWeight, word.getWeight());
      maxWeight = Math.max(maxWeight, word.getWeight());
    }
    float minSize = width / 22f;
    float maxSize = width / 8f;

    StringBuilder html = new StringBuilder();
    html.append("<!DOCTYPE html><html><head><meta charset=\"utf-8\">")
        .append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">")
        .append("<style>html,body{margin:0;padding:0;background:transparent;}")
        .append("#cloud{box-sizing:border-box;width:").append(width).append("px;max-height:")
        .append(height).append("px;overflow:hidden;padding:8px;display:flex;flex-wrap:wrap;")
        .append("align-items:center;align-content:center;justify-content:center;")
        .append("font-family:sans-serif;line-height:1.05;}")
        .append("#cloud span{margin:0 5px;white-space:nowrap;font-weight:bold;}")
        .append("</style></head><body><div id=\"cloud\">");
    for (int i = 0; i < words.size(); i++) {
      WordCloud word = words.get(i);
      float part = maxWeight == minWeight ? 0.5f
          : (word.getWeight() - minWeight) / (float) (maxWeight - minWeight);
      float size = minSize + (maxSize - minSize) * part;
      html.append("<span style=\"font-size:")
          .append(String.format(Locale.US, "%.1f", size)).append("px;");
      if (colors.length > 0) {
        html.append("color:").append(cssColor(colors[i % colors.length])).append(';');
      }
      html.append("\">").append(escape(word.getText())).append("</span> ");
    }
    html.append("</div></body></html>");
    return html.toString();
  }

  private List<WordCloud> topWords() {
    if (dataSet.size() <= MAX_WORDS) {
      return new ArrayList<>(dataSet);
    }
    List<WordCloud> sorted = new ArrayList<>(dataSet);
    Collections.sort(sorted, (a, b) -> Integer.compare(b.getWeight(), a.getWeight()));
    List<WordCloud> top = sorted.subList(0, MAX_WORDS);
    List<WordCloud> words = new ArrayList<>();
    for (WordCloud word : dataSet) {
      if (top.contains(word)) {
        words.add(word);
      }
    }
    return words;
  }

  private static String cssColor(int color) {
    return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", (color >> 16) & 0xff,
        (color >> 8) & 0xff, color & 0xff, ((color >>> 24) & 0xff) / 255f);
  }

  private static String escape(String text) {
    StringBuilder out = new StringBuilder();
    for (char c : text.toCharArray()) {
      switch (c) {
        case '<': out.append("&lt;"); break;
        case '>': out.append("&gt;"); break;
        case '&': out.append("&amp;"); break;
        case '"': out.append("&quot;"); break;
        default: out.append(c);
      }
    }
    return out.toString();
  }
}
