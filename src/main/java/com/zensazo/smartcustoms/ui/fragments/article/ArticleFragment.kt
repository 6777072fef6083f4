/*
 * Displays one article taken entirely from its navigation arguments. In onViewCreated it loads a
 * header image into the photo view with Coil, sets the title, reformats the date and renders the
 * HTML body. The binding follows the same create-then-clear lifecycle as other fragments: it is
 * set in onCreateView and nulled in onDestroyView.
 */
package com.zensazo.smartcustoms.ui.fragments.article

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import base.BaseFragment
import app.binding.ArticleBinding
import coil.imageLoader
import coil.request.ImageRequest
import java.text.ParsePosition
import java.text.SimpleDateFormat
import navargs.ArticleArgs

class ArticleFragment : BaseFragment() {
    var binding: ArticleBinding? = null
    private val args: ArticleArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ArticleBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.scrollView?.setOnScrollChangeListener { _, _, _, _, _ -> }
        binding?.apply {
            // An empty or missing image list falls back to the single photo
            if (args.articleDetails.images.isNullOrEmpty()) {
                val photoUrl = args.articleDetails.photo
                photo.context.imageLoader.enqueue(
                    ImageRequest.Builder(photo.context)
                        .data(photoUrl)
                        .target(photo).build()
                )
            }else{
                // Backslashes are stripped, so "a\/b.jpg" becomes "a/b.jpg".
                val photoUrl = args.articleDetails.images?.get(0)?.replace("\\","")
                // Only the first image in the list is shown.
                photo.context.imageLoader.enqueue(
                    ImageRequest.Builder(photo.context)
                        .data(photoUrl)
                        .target(photo).build()
                )
            }
            title.text = args.articleDetails.title
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Only the text before the first space is parsed as yyyy-MM-dd. Parsing with a
            // ParsePosition yields null on a mismatch instead of throwing.
            val parsedDate = args.articleDetails.date?.split(" ")?.get(0)?.let { simpleDateFormat.parse(it, ParsePosition(0)) }
            // An unparseable or missing date leaves the date view's text unchanged.
            if (parsedDate!=null){
                // Rewrites the date day-first, so year-month-day becomes day-month-year.
                val stringBuilder = SimpleDateFormat("dd-MM-yyyy").format(parsedDate)
                date.text = stringBuilder
            }
            val html = args.articleDetails.text.toString()
            // API 24 and above take an explicit compact mode flag; older versions use the
            // one-argument overload.
            text.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT);
            } else {
                Html.fromHtml(html);
            }
        }
    }


}
