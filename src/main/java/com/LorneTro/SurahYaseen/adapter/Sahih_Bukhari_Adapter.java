/*
 * Lists the books of a hadith collection in a RecyclerView, and each row shows the book's number,
 * its name, its hadith range and an Arabic title. The constructor stores the given list in two
 * fields. Chapters_Name is what gets displayed and can be swapped by setfilter_list. allChapters
 * stays as the list that was passed in, so onBindViewHolder can map any displayed name back to its
 * fixed index into chapterLength and urduBooks. A row click increments a shared counter and hands
 * it to an interstitial helper, whose callback opens the chapter details screen for that name.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.activity.Sahih_Chapter_Details;
import com.LorneTro.SurahYaseen.ads.AdsExtensionKt;
import com.LorneTro.SurahYaseen.helper.ExtFuncKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class Sahih_Bukhari_Adapter extends RecyclerView.Adapter<Sahih_Bukhari_Adapter.MyViewHolder> {
    /**
     * Rows currently shown. It starts as the same list object as allChapters and is replaced by a
     * new copy on each filter.
     */
    public List<String> Chapters_Name;
    // The full list, whose positions index chapterLength and urduBooks after a filter
    private final List<String> allChapters;

    /**
     * Used both as the host passed to the ad helper and to start the details activity.
     */
    Activity context;
    // Number of hadith in each book, indexed by book position
    public Integer[] chapterLength = new Integer[]{
            7, 51, 75, 111, 44, 40, 13, 158, 81, 272,
            66, 6, 42, 15, 35, 27, 13, 38, 68, 10,
            26, 13, 152, 115, 233, 32, 15, 43, 24, 107,
            6, 11, 17, 168, 12, 3, 25, 3, 9, 18,
            30, 31, 23, 14, 14, 43, 22, 7, 40, 5,
            66, 45, 20, 23, 43, 282, 59, 31, 124, 153,
            142, 109, 146, 391, 362, 57, 150, 75, 20, 63,
            8, 44, 29, 47, 37, 78, 142, 196, 64, 81,
            152, 25, 72, 11, 38, 67, 49, 21, 13, 27,
            54, 68, 76, 19, 19, 94, 158
    };
    /**
     * Indexed the same way as chapterLength, so its order must match allChapters. An index past
     * the end of either array throws.
     */
    public String[] urduBooks = new String[]{
            " كتاب بَدءالوَحي",
            "كتاب الإيمان",
            "كتاب العلم",
            "كتاب الوضوء",
            "كتاب الغسل",
            "كتاب الحيض",
            "كتاب التيمّم",
            "كتاب الصلاة",
            "كتاب مواقيت الصلاة",
            "كتاب الأذان",
            "كتاب الجمعة",
            "كتاب الصلاة الخوف",
            " كتاب العيدين",
            "كتاب الوتر",
            "كتاب الاستسقاء ",
            "كتاب الكسوف",
            "كتاب السجود القرآن",
            "كتاب التقصير",
            "كتاب التهجد",
            " الصلاة في مكّة والمدينة",
            "كتاب العمل في الصلاة",
            "كتاب السهو",
            " كتاب الجنائز",
            "كتاب الزكاة",
            "كتاب الحج",
            "كتاب العمرة",
            "كتاب المحصَر",
            "كتاب جزاء الصيد",
            "كتاب فضائل المدينة",
            "كتاب الصوم",
            "كتاب الصلاة التراويح",
            "كتاب فضائل ليلة القدر",
            "كتاب الاعتكاف",
            "كتاب البيوع",
            "كتاب السَّلَم",
            "كتاب الشَّفعة",
            "كتاب الإجارة",
            "كتاب الحوالات",
            "كتاب الكفالة",
            "كتاب الوكالة",
            "كتاب المزارعة",
            "كتاب المساقاة",
            "كتاب الاستقراض",
            "كتاب الخصومات",
            "كتاب اللقطة",
            "كتاب المظالم",
            "كتاب الشركة",
            "كتاب الرَّهْن في الحضر",
            "كتاب العتق",
            "كتاب المكاتب",
            "كتاب الهبة",
            "كتاب الشهادات",
            "كتاب الصلح",
            "كتاب الشروط",
            "كتاب الوصايا",
            "كتاب الجهاد والسير",
            "كتاب فرض الخمس",
            "كتاب الجزية والموادعة",
            " كتاب بدء الخلق",
            "كتاب أحاديث الأنبياء",
            "كتاب المناقب",
            "كتاب فضائل الصحابة",
            "كتاب مناقب الأنصار",
            "كتاب المغازي",
            "كتاب التفسير",
            "كتاب فضائل القرآن",
            "كتاب النكاح",
            "كتاب الطلاق",
            "كتاب النفقات",
            "كتاب الأطعمة",
            "كتاب العقيقة",
            "كتاب الذبائح",
            "كتاب الأضاحي",
            "كتاب الأشربة",
            "كتاب المرضى",
            "كتاب الطب",
            "كتاب اللباس",
            "كتاب الأدب",
            "كتاب الاستئذان",
            "كتاب الدعوات",
            "كتاب الرقاق",
            "كتاب القدر",
            "كتاب الأيمان والنذور",
            "كتاب كفارات الأيمان",
            "كتاب الفرائض",
            "كتاب الحدود",
            "كتاب الديات",
            "كتاب استتابة المرتدين",
            "كتاب الإكراه",
            "كتاب الحيل",
            "كتاب التعبير",
            "كتاب الفتن",
            "كتاب الأحكام",
            "كتاب التَّمَنِّي",
            "كتاب أخبار الآحاد",
            "كتاب الاعتصام بالكتاب والسنة",
            "كتاب التوحيد"
    };

    /**
     * Both fields get the same reference, so the caller's list must hold every name a later filter
     * can show.
     */
    public Sahih_Bukhari_Adapter(List<String> chapters, Activity con) {
        Chapters_Name = chapters;
        allChapters = chapters;
        context = con;

    }

    /**
     * Looks up the four row TextViews once per inflated view, so binding only has to set text.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView txtBooksNames, txtHadithCount, txtBooksNo, txtUrdu;


        public MyViewHolder(final View itemView) {
            super(itemView);
            txtBooksNo = itemView.findViewById(R.id.txtBookNo);
            txtBooksNames = itemView.findViewById(R.id.txtBooksNames);
            txtHadithCount = itemView.findViewById(R.id.txtHadithCount);
            txtUrdu = itemView.findViewById(R.id.txtUrdu);


        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves attaching the row to the RecyclerView.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.sahih_bukhari_item, parent, false);

        return new MyViewHolder(itemView);
    }

    /**
     * Counts clicks across all rows of this adapter, so the value passed to the ad helper grows
     * with every tap. setfilter_list does not reset it.
     */
    private int adsCounter = 0;
    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // Below, indexOf matches by equal string and returns the first hit. Duplicate names
        // therefore share one index, and a name absent from allChapters gives -1, which makes the
        // array reads throw.
        holder.txtBooksNames.setText(Chapters_Name.get(position));
        // The book's place in the full list, which a filter does not change.
        int book = allChapters.indexOf(Chapters_Name.get(position));
        // Positions are 0-based, but the number shown is 1-based. Book 0 shows "1".
        holder.txtBooksNo.setText("" + (book + 1));
        // Book 0 renders "Hadith: [1 to\t7]". Every range starts at 1.
        holder.txtHadithCount.setText("Hadith: [1 to\t" + chapterLength[book] + "]");
        // Uses the full-list book index, not the filtered position, so a filtered row still shows
        // its own Arabic title.
        holder.txtUrdu.setText(urduBooks[book]);


        // Each click first blocks repeated taps on the row. It then increments adsCounter and
        // passes it to the ad helper, which receives the navigation as a callback.
        holder.itemView.setOnClickListener(view -> {
            ExtFuncKt.disableMultiClick(holder.itemView);
            adsCounter++;
            AdsExtensionKt.showTimeBasedOrOddInterstitial(context, adsCounter, new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    // The callback reads Chapters_Name when it runs, using the position captured
                    // when this row was bound.
                    Intent intent = new Intent(context, Sahih_Chapter_Details.class);
                    // Only the chapter name travels as an extra, and the details screen is given
                    // no book index.
                    intent.putExtra("chapter", Chapters_Name.get(position));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    return null;
                }
            });

        });
    }

    @Override
    public int getItemCount() {
        // Counts the displayed list, so after a filter only the matching rows exist.
        return Chapters_Name.size();
    }

    /**
     * Copies the given list into a fresh ArrayList, so later changes to the caller's list do not
     * alter the rows, and allChapters keeps the full set. notifyDataSetChanged then rebinds every
     * row, because no per-item difference is computed.
     */
    public void setfilter_list(List<String> filter_list) {
        Chapters_Name = new ArrayList<>();
        Chapters_Name.addAll(filter_list);
        notifyDataSetChanged();
    }
}
