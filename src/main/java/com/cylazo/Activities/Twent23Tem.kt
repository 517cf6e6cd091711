package com.cylazo.Activities

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Html
import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cvexport.pdf.utils.PdfHelper
import com.cylazo.Helpers.text.formatText
import com.cylazo.Models.Education
import com.cylazo.Models.Experience
import com.cylazo.R
import com.cylazo.UI.createcvscreen.CreateCvViewModel
import com.cylazo.Utils.AppState
import com.cylazo.Utils.Common
import com.cylazo.Utils.PdfCache
import com.cylazo.Utils.Twent23TemBase
import com.cylazo.Utils.Twent23TemDismissCallback
import com.cylazo.Utils.TwentyThreeTempletFileOpener
import com.cylazo.Utils.Adapters.Education22Adapter
import com.cylazo.Utils.Adapters.ExperienceSummaryAdapter
import com.cylazo.Utils.Adapters.StringListAdapter
import kotlinx.android.synthetic.main.activity_twent23_tem.*
import java.io.File

class Twent23Tem : Twent23TemBase()
{
    lateinit var mAdapter: StringListAdapter
    lateinit var eduadapter: Education22Adapter
    private lateinit var progressDialog: ProgressDialog
    var cvFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_twent23_tem)
        supportActionBar!!.title = "Select Cv"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        val viewModel: CreateCvViewModel by viewModels()
        viewModel.loadSavedProfile()

        Glide.with(circleImageView24).load(AppState.imagePath).into(circleImageView24)
        textView132.text = formatText(AppState.detailText)
        textView135.text = AppState.templatesDir.toString()
        val templetUnderlined = "<u>${AppState.templateName}</u>"
        textView134.text = Html.fromHtml(templetUnderlined)
        val fontUnderlined = "<u>${AppState.fontName}</u>"
        val htmlText136 = Html.fromHtml(fontUnderlined)

        textView136.text = htmlText136

        textView133.text = AppState.userName


        val word = "<p>${AppState.sectionName}</p>"
        val htmlText = Html.fromHtml(formatText(word))
        textView140.text = htmlText


        // Cleared here, before onStart runs, so the fresh instance started by onStart does not
        // restart itself again in a loop.
        Common.aBoolean = false
        val courseNames = AppState.fontSets.map { it.courseName }
         val courseString = PdfHelper.joinItems(courseNames)
        textView141.text = courseString.toString()
// The course row shows only when the joined course names are non-empty; INVISIBLE keeps its space
// in the layout.
if (textView141.text.isNotEmpty())
{
    linearLayout3459.visibility = View.VISIBLE
}
        else
{
    linearLayout3459.visibility = View.INVISIBLE
}



        mAdapter = StringListAdapter(this)
        recyclerView9.apply {
            // Skill names are shown in two columns.
            layoutManager = GridLayoutManager(this@Twent23Tem, 2)
            adapter = mAdapter
        }
        val experienceAdapter = ExperienceSummaryAdapter(this, AppState.templates as ArrayList<Experience>)
        experrec.apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = experienceAdapter
        }


        eduadapter = Education22Adapter(this)
        recyclerView5.apply {
            layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
            adapter = eduadapter
        }
        // Clearing first keeps entries from being duplicated when the list is filled again.
        eduadapter.items.clear()
        eduadapter.items.addAll(AppState.fonts as ArrayList<Education>)
        eduadapter.notifyDataSetChanged()

        eduadapter.notifyDataSetChanged()
        val dataList = ArrayList<String>()

        AppState.layouts.forEach { course ->
            dataList.add(course.skillName)
        }

        mAdapter.updateFeeds(dataList)
        mAdapter.notifyDataSetChanged()

        // Drops any previously cached PDF so a stale file from another run is not reused.
        PdfCache.generatedPdf = null
        progressDialog = ProgressDialog(this).apply {
            setTitle("Loading...")
        }
        progressDialog.show()
        // Waits 5 seconds before generating the PDF; ticks are ignored and only onFinish does
        // work. If the activity finishes first, the timer still fires.
        object : CountDownTimer(5000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // not used
            }

            override fun onFinish() {
                // The layout is made visible before generation because PdfHelper is given
                // t23layput to render from.
                t23layput.visibility = View.VISIBLE
                PdfHelper.generatePdf(this@Twent23Tem, "CV_Professional_23", TwentyThreeTempletFileOpener(this@Twent23Tem), Twent23TemDismissCallback(this@Twent23Tem), t23layput)
            }
        }.start()
    }


    override fun onResume() {
        super.onResume()
        // Re-read whenever the screen returns, so it shows the current AppState name.
        textView133.text = AppState.userName

    }


    override fun onStart() {
        super.onStart()
        textView133.text = AppState.userName

        // Restart this screen when the flag is set
        if (Common.aBoolean)
        {
            // Starts a new instance first, then finishes this one, so the screen is rebuilt from
            // the current AppState.
            startActivity(Intent(this,Twent23Tem::class.java))
            finish()
        }
    }
}
