/*
 * Binds each row of a scrolling list to one entry of a surah: its verse-number badge, translation,
 * tafseer text and, at certain positions, a section heading. The heading text depends on the
 * tafseer language read from SharedPreference. Font size, typefaces, translation index and the
 * highlighted position are read from the GlobalClass application object on every getView call.
 * Rows are reused through a ViewHolder kept in the row's tag, so each bind resets the visibility
 * and text of the views it touches. Surah number 36 also shows a per-verse drawable, while other
 * surahs hide the image and can highlight one row.
 */
package com.LorneTro.SurahYaseen.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.LorneTro.SurahYaseen.R;
import com.LorneTro.SurahYaseen.application.GlobalClass;
import com.LorneTro.SurahYaseen.model.SurahModel;
import com.LorneTro.SurahYaseen.preference.SharedPreference;

import java.util.List;

/**
 * Adapter backed by a list of SurahModel with one row per element. Count, item and id all come
 * straight from list indexes, and getView does all of the rendering.
 */
public class CustomAyahAndTafseerAdapter extends BaseAdapter
{
    /**
     * Used to inflate rows, look up resources, build SharedPreference and reach the application
     * object. Its application context must be a GlobalClass, or the casts in getView throw
     * ClassCastException.
     */
    private Context context;
    /**
     * Selects one of two rendering paths in getView: 36 shows per-verse images, and any other
     * value hides the image and allows row highlighting.
     */
    private int surahNumber;
    /**
     * Kept by reference as passed in. getCount reads its size each time, so the caller's later
     * changes appear once the parent re-queries the adapter.
     */
    private List<SurahModel> surahModelList;

    /**
     * Only stores the arguments. Nothing is validated here, so a null list surfaces later in
     * getCount or getView.
     */
    public CustomAyahAndTafseerAdapter(Context context, int surahNumber, List<SurahModel> surahModelList)
    {
        this.context = context;
        this.surahNumber = surahNumber;
        this.surahModelList = surahModelList;
    }

    @Override
    public int getCount()
    {
        return surahModelList.size();
    }

    @Override
    public Object getItem(int position)
    {
        // Returns the SurahModel itself. A position outside the list makes List.get throw
        // IndexOutOfBoundsException.
        return surahModelList.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        // The id is just the position, so ids are not stable if the list is reordered or changed.
        return position;
    }

    /**
     * Builds or reuses a row, then fills it in three steps: the heading chosen by language and
     * position, the verse badge and texts chosen by surah number, and finally visibility decided
     * from the translation index and the tafseer text.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        ViewHolder holder = null;
        // Both texts are read from the model's fields before any view work, so they are in hand
        // for whichever branch runs below.
        String translation = surahModelList.get(position).translation;
        String tafseer = surahModelList.get(position).tafseer;

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A fresh preference wrapper is created for each row, and the tafseer language is read
        // from it up to twice per bind.
        SharedPreference sharedPreference = new SharedPreference(context);
        // Child views are looked up only when the parent supplies no reusable row. Otherwise the
        // cached holder is fetched from the tag.
        if (convertView == null)
        {
            holder = new ViewHolder();
            // Inflated without a parent; the list attaches the returned view itself.
            convertView = View.inflate(context, R.layout.tafseer_surah_row, null);
            holder.tafseerTopic = convertView.findViewById(R.id.tafseer_topic);
            holder.textAyahNo = convertView.findViewById(R.id.text_ayah_no);
            holder.translationText = convertView.findViewById(R.id.text_translation);
            holder.tafseerText = convertView.findViewById(R.id.text_tafseer);
            holder.imageAyah = convertView.findViewById(R.id.image_ayah);
            holder.ayahNo = convertView.findViewById(R.id.layout_ayah_no);
            holder.ayahRow = convertView.findViewById(R.id.tafseer_aya_row);
            // This runs only when a row is first built, so the alignment chosen here stays with
            // that row view for every later reuse. Indexes 7 and 11 right-align the translation
            // line, and any other index leaves the layout's default gravity.
            int transPos = ((GlobalClass) context.getApplicationContext()).translationIndex;
            if (transPos == 7 || transPos == 11)
                holder.translationText.setGravity(Gravity.RIGHT);
            // Storing the holder in the tag lets reused rows skip the findViewById lookups above.
            convertView.setTag(holder);
        }
        else
        {
            holder = (ViewHolder) convertView.getTag();
        }

        // English headings appear at the first row of each verse range, and the range is written
        // into the heading text. For example, position 13 shows the heading for verses 13 to 29,
        // and positions 14 through 29 fall into the final else and hide the heading.
        if (sharedPreference.getTafseerLanguage().equals("English"))
        {
            // Position 1 is the first verse because position 0 is the unnumbered lead row (see the
            // badge logic below). Here a row's position equals its verse number.
            if (position == 1)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Messenger was sent as a Warner \n Verse (1 - 7)");
            }
            else if (position == 8)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The State of Those Who are decreed to be among the Doomed \n Verse (8 - 12)");
            }
            else if (position == 13)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Story of the Dwellers of the Town and Their Messengers, a Lesson that Those Who belied Their Messengers were Destroyed \n Verse (13 - 29)");
            }
            else if (position == 30)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Woe to the Disbelievers \n Verse (30)");
            }
            else if (position == 31)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Refutation of the Belief in the Transmigration of Souls \n Verse (31 - 32)");
            }
            else if (position == 33)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Proof of the Creator of the Universe and of Life after Death \n Verse (33 - 36)");
            }
            else if (position == 37)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Among the Signs of the Might and Power of Allah are the Night and Day, and the Sun and Moon \n Verse (37 - 40)");
            }
            else if (position == 41)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Among the signs of Allah is that He carried then in the loaded Ship \n Verse (41 - 44)");
            }
            else if (position == 45)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Misguidance of the Idolaters \n Verse (45 - 47)");
            }
            else if (position == 48)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Disbelievers thought that the Day of Resurrection would never come to pass \n Verse (48 - 50)");
            }
            else if (position == 51)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Trumpet Blast of the Resurrection \n Verse (51 - 54)");
            }
            else if (position == 55)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Life of the People of Paradise \n Verse (55 - 58)");
            }
            else if (position == 59)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Escalation of the Disbelievers and Their Rebuke on the Day of Resurrection \n Verse (59 - 64)");
            }
            else if (position == 65)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Months of the Disbelievers will be sealed on the Day of Resurrection \n Verse (65 - 67)");
            }
            else if (position == 68)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Allah tells us that the longer the son of Adam lives, the more he becomes weak after being strong and incapable after being able and active \n Verse (68)");
            }
            else if (position == 69)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Allah does not teach His Messenger poetry \n Verse (69 - 70)");
            }
            else if (position == 71)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("There is a Sign and a Blessing in Cattle \n Verse (71 - 73)");
            }
            else if (position == 74)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The gods of the Idolators are not able to help Them \n Verse (74 - 75)");
            }
            else if (position == 76)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Consolation for the Mercy to the Worlds \n Verse (76)");
            }
            else if (position == 77)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("The Denial of Life after Death, and the Reflation of this Idea \n Verse (77 - 80)");
            }
            else if (position == 81)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("Allah points out His great Might and Power in that He created the seven Heavens with all their stars and planets, and the Seven Earths with everything in them \n Verse (81 - 83)");
            }
            else
            {
                // Every non-heading position hides the topic. This also clears a heading left on a
                // reused row view.
                holder.tafseerTopic.setVisibility(View.GONE);
            }
        }
        else if (sharedPreference.getTafseerLanguage().equals("Urdu"))
        {
            // Urdu Starts Here
            if (position == 1)
            {
                // The Urdu branch splits the list at a different set of positions than English. It
                // adds 18, 19, 20, 22, 26, 63 and 79 and lacks 31, 65, 69 and 76, so headings fall
                // on different rows depending on the stored language.
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0644\u0641\u0638 \u06cc\u0633\u0670\u06cc\u0646 \u0627\u0648\u0631 \u0635\u0631\u0627\u0637\u0650 \u0645\u0633\u062a\u0642\u06cc\u0645 \u06a9\u0627 \u0645\u0641\u06c1\u0648\u0645 \n (\u0622\u06cc\u062a: \u0661 \u2013 \u0667)");
            }
            else if (position == 8)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0634\u0628 \u06c1\u062c\u0631\u062a \u0627\u0648\u0631 \u06a9\u0641\u0627\u0631 \u06a9\u06d2 \u0633\u0631 \u062e\u0627\u06a9 \n (\u0622\u06cc\u062a: \u06f8 \u2013 \u06f1\u06f2)");
            }
            else if (position == 13)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0627\u06cc\u06a9 \u0642\u0635\u06c1 \u067e\u0627\u0631\u06cc\u0646\u06c1 \n (\u0627\u0653\u06cc\u062a: \u06f1\u06f3 \u2013 \u06f1\u06f7)");
            }
            else if (position == 18)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0627\u0646\u0628\u06cc\u0627 \u0621\u0648 \u0631\u0633\u0644 \u0633\u06d2 \u06a9\u0627\u0641\u0631\u0648\u06ba \u06a9\u0627 \u0631\u0648\u06cc\u06c1 \n (\u0627\u0653\u06cc\u062a: \u06f1\u06f8)");
            }
            else if (position == 19)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0631\u0633\u0648\u0644 \u06a9\u0627 \u062c\u0648\u0627\u0628 \n (\u0627\u0653\u06cc\u062a: \u06f1\u06f9)");
            }
            else if (position == 20)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0645\u0628\u0644\u063a \u062d\u0642 \u0634\u06c1\u06cc\u062f \u06a9\u0631 \u062f\u06cc\u0627 \n (\u0627\u0653\u06cc\u062a: \u06f2\u06f0 \u2013 \u06f2\u06f1)");
            }
            else if (position == 22)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0631\u0627\u06c1 \u062d\u0642 \u06a9\u0627 \u0634\u06c1\u06cc\u062f \n (\u0627\u0653\u06cc\u062a: \u06f2\u06f2 \u2013 \u06f2\u06f5)");
            }
            else if (position == 26)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0638\u0627 \u0644\u0645\u0648\u06ba \u06a9\u06d2 \u0644\u0626\u06d2 \u0639\u0630\u0627\u0628 \u0627\u0644\u0670\u06c1\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f2\u06f6 \u2013 \u06f2\u06f9)");
            }
            else if (position == 30)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0645\u0646\u06a9\u0631\u06cc\u0646 \u06a9\u06cc \u0646\u062f\u0627\u0645\u062a \n (\u0627\u0653\u06cc\u062a: \u06f3\u06f0 \u2013 \u06f3\u06f2)");
            }
            else if (position == 33)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0648\u062c\u0648\u062f \u0628\u0627\u0631\u06cc \u062a\u0639\u0627\u0644\u06cc\u0670 \u06a9\u06cc \u0627\u06cc\u06a9 \u0646\u0634\u0627\u0646\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f3\u06f3 \u2013 \u06f3\u06f6)");
            }
            else if (position == 37)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u06af\u0631\u062f\u0634 \u0634\u0645\u0633 \u0648\u0642\u0645\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f3\u06f7 \u2013 \u06f4\u06f0)");
            }
            else if (position == 41)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0633\u0645\u0646\u062f\u0631 \u06a9\u06cc \u062a\u0633\u062e\u06cc\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f4\u06f1 \u2013 \u06f4\u06f4)");
            }
            else if (position == 45)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u06a9\u0641\u0627\u0631 \u06a9\u0627\u062a\u06a9\u0628\u0631 \n ( \u0627\u0653\u06cc\u062a: \u06f4\u06f5 \u2013 \u06f4\u06f7)");
            }
            else if (position == 48)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0642\u06cc\u0627\u0645\u062a \u06a9\u06d2 \u0628\u0639\u062f \u06a9\u0648\u0626\u06cc \u0645\u06c1\u0644\u062a \u0646\u06c1 \u0645\u0644\u06d2 \u06af\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f4\u06f8 \u2013 \u06f5\u06f0)");
            }
            else if (position == 51)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0642\u06cc\u0627\u0645\u062a \u06a9\u06d2 \u062f\u0648\u0633\u0631\u06d2 \u0646\u0641\u062e\u06c1 \u067e\u0631 \u0644\u0648\u06af\u0648\u06ba \u06a9\u0627 \u062d\u0627\u0644 \n (\u0627\u0653\u06cc\u062a: \u06f5\u06f1 \u2013 \u06f5\u06f4)");
            }
            else if (position == 55)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u062c\u0646\u062a \u06a9\u06d2 \u0645\u0646\u0627\u0638\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f5\u06f5 \u2013 \u06f5\u06f8)");
            }
            else if (position == 59)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0646\u06cc\u06a9 \u0648\u0628\u062f \u0639\u0644\u06cc\u062d\u062f\u06c1 \u0639\u0644\u06cc\u062d\u062f\u06c1 \u06a9\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u0626\u06cc\u06ba \u06af\u06d2 \n (\u0627\u0653\u06cc\u062a: \u06f5\u06f9 \u2013 \u06f6\u06f2)");
            }
            else if (position == 63)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0627\u0639\u0636\u0627\u0621\u06a9\u06cc \u06af\u0648\u0627\u06c1\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f6\u06f3 \u2013 \u06f6\u06f7)");
            }
            else if (position == 68)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0634\u0627\u0639\u0631\u06cc \u067e\u06cc\u063a\u0645\u0628\u0631 \u0627\u0646\u06c1 \u0634\u0627\u0646 \u06a9\u06d2 \u0645\u0646\u0627\u0641\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f6\u06f8 \u2013 \u06f7\u06f0)");
            }
            else if (position == 71)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0686\u0648 \u067e\u0627\u0626\u06cc\u0648\u06ba \u06a9\u06d2 \u0641\u0648\u0627\u0626\u062f \n (\u0627\u0653\u06cc\u062a: \u06f7\u06f1 \u2013 \u06f7\u06f3)");
            }
            else if (position == 74)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0646\u0641\u0639 \u0648\u0646\u0642\u0635\u0627\u0646 \u06a9\u0627 \u0627\u062e\u062a\u06cc\u0627\u0631 \u06a9\u0633 \u06a9\u06d2 \u067e\u0627\u0633 \u06c1\u06d2\u061f \n (\u0627\u0653\u06cc\u062a: \u06f7\u06f4 \u2013 \u06f7\u06f6)");
            }
            else if (position == 77)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0645\u0648\u062a \u06a9\u06d2 \u0628\u0639\u062f \u0632\u0646\u062f\u06af\u06cc \n (\u0627\u0653\u06cc\u062a: \u06f7\u06f7 \u2013 \u06f7\u06f8)");
            }
            else if (position == 79)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("(\u0627\u0653\u06cc\u062a: \u06f7\u06f9 \u2013 \u06f8\u06f0)");
            }
            else if (position == 81)
            {
                holder.tafseerTopic.setVisibility(View.VISIBLE);
                holder.tafseerTopic.setText("\u0627\u0644\u0644\u06c1 \u06c1\u0631 \u0686\u06cc\u0632 \u067e\u0631 \u0642\u0627\u062f\u0631 \n (\u0627\u0653\u06cc\u062a: \u06f8\u06f1 \u2013 \u06f8\u06f3)");
            }
            else
            {
                // As in the English branch, this else hides the topic on every other position,
                // including heading rows being reused.
                holder.tafseerTopic.setVisibility(View.GONE);
            }
        }

        // Only surah 36 has per-verse images. Both paths set the badge and texts in the same way,
        // but this path also loads a drawable and never applies the highlight.
        if (surahNumber == 36)
        {
            // Row 0 has no verse badge. From row 1 on, the badge shows the position itself, so row
            // 7 is labelled 7.
            if (position == 0)
            {
                holder.ayahNo.setVisibility(View.GONE);
            }
            else
            {
                holder.ayahNo.setVisibility(View.VISIBLE);
                holder.textAyahNo.setText(String.valueOf(position));
            }

            // The drawable name is "a" followed by the position, so position 12 looks up a
            // resource named a12. Position 0 looks up a0, because the image is loaded even for the
            // unnumbered row. getIdentifier returns 0 when no drawable has that name.
            String photo = "a" + String.valueOf(position);
            int id = context.getResources().getIdentifier(photo,
                    "drawable", context.getPackageName());
            holder.imageAyah.setImageResource(id);

            // Every bind sets a white background, so a reused row view always starts from the same
            // colour in this path.
            holder.ayahRow.setBackgroundColor(Color.parseColor("#ffffff"));
            // Both texts take the same global font size but different typefaces: bold for the
            // translation and light for the tafseer.
            holder.translationText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
            holder.translationText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoBold);
            holder.translationText.setText(translation);

            holder.tafseerText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
            holder.tafseerText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoLight);
            holder.tafseerText.setText(tafseer);

            // Urdu tafseer text is right-aligned. The gravity is set only in this case.
            if (sharedPreference.getTafseerLanguage().equals("Urdu"))
            {
                holder.tafseerText.setGravity(Gravity.RIGHT);
            }

            // Translation index 0 hides the translation line, and any other index shows it,
            // whatever the text is.
            if (((GlobalClass) context.getApplicationContext()).translationIndex == 0)
            {
                holder.translationText.setVisibility(View.GONE);
            }
            else
            {
                holder.translationText.setVisibility(View.VISIBLE);
            }
            // Visibility is decided from the text just assigned above, so an entry with empty
            // tafseer collapses that view rather than leaving a blank gap.
            if (holder.tafseerText.getText().toString().equals(""))
            {
                holder.tafseerText.setVisibility(View.GONE);
            }
            else
            {
                holder.tafseerText.setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // Non-36 surahs have no images, so the image view is collapsed on every bind of this
            // path.
            holder.imageAyah.setVisibility(View.GONE);
            if (position == 0)
            {
                holder.ayahNo.setVisibility(View.GONE);
            }
            else
            {
                holder.ayahNo.setVisibility(View.VISIBLE);
                holder.textAyahNo.setText(String.valueOf(position));
            }

            // White is applied first and the highlight afterwards. This order resets a reused row
            // that was highlighted for another position before the check below may highlight this
            // one.
            holder.ayahRow.setBackgroundColor(Color.parseColor("#ffffff"));

            // ayahPos is compared directly with the list position. With ayahPos 5, the row whose
            // badge reads 5 gets the selection_color background, and all other rows stay white.
            if (position == ((GlobalClass) context.getApplicationContext()).ayahPos)
            {
                holder.ayahRow.setBackgroundResource(R.drawable.selection_color);
            }

            // Same text styling as the surah 36 path. Size and typefaces are read from GlobalClass
            // on each bind, so a change to them shows on the next redraw.
            holder.translationText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
            holder.translationText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoBold);
            holder.translationText.setText(translation);

            holder.tafseerText.setTextSize(((GlobalClass) context.getApplicationContext()).fontSizeEnglish);
            holder.tafseerText.setTypeface(((GlobalClass) context.getApplicationContext()).robotoLight);
            holder.tafseerText.setText(tafseer);

            // Right-aligns the tafseer for Urdu, matching the surah 36 path.
            if (sharedPreference.getTafseerLanguage().equals("Urdu"))
            {
                holder.tafseerText.setGravity(Gravity.RIGHT);
            }

            // Translation visibility follows the same index-0 rule as in the other path.
            if (((GlobalClass) context.getApplicationContext()).translationIndex == 0)
            {
                holder.translationText.setVisibility(View.GONE);
            }
            else
            {
                holder.translationText.setVisibility(View.VISIBLE);
            }
            // Empty tafseer is collapsed here as well, so rows without commentary show only the
            // badge and translation.
            if (holder.tafseerText.getText().toString().equals(""))
            {
                holder.tafseerText.setVisibility(View.GONE);
            }
            else
            {
                holder.tafseerText.setVisibility(View.VISIBLE);
            }
        }
        // Returns either the newly inflated row or the reused one, now filled for this position.
        return convertView;
    }

    /**
     * Cache of one row's child views, created once per inflated row and read back from the view's
     * tag on reuse.
     */
    private class ViewHolder
    {
        private ImageView imageAyah;
        /**
         * tafseerTopic is the optional section heading, and textAyahNo is the number inside the
         * badge.
         */
        private TextView tafseerTopic, translationText, tafseerText, textAyahNo;
        /**
         * ayahNo is the badge container that is hidden on row 0. ayahRow is the row whose
         * background is set to white or highlighted.
         */
        private LinearLayout ayahNo, ayahRow;
    }
}
