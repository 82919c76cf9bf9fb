/*
 * Evaluates rule text with the FreeMarker template engine. A condition is wrapped in an if/else
 * template that prints TRUE or FALSE, and an arithmetic expression is wrapped in an interpolation
 * that prints the computed value. Each call builds a fresh Configuration and a one-template
 * StringTemplateLoader, so nothing is cached between calls. For arithmetic, parameter values are
 * first converted to numbers where possible so FreeMarker can calculate with them.
 */
package com.syrodex.mobile.core.api.helpers;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class RuleEvaluator {

    /**
     * Params reach the template as strings, so comparisons inside the condition see text, not
     * numbers. Boolean.valueOf ignores case, so the printed TRUE becomes true and FALSE becomes
     * false.
     */
    public static boolean evaluateConditionalExpression(String conditionStatement, Map<String, String> params) throws IOException, TemplateException {
        String value = "<#if " + conditionStatement +
                ">TRUE<#else>FALSE</#if>";

        StringTemplateLoader stringLoader = new StringTemplateLoader();
        stringLoader.putTemplate("rule", value);
        Configuration configuration = new Configuration();
        configuration.setTemplateLoader(stringLoader);
        Template template = configuration.getTemplate("rule");
        StringWriter writer = new StringWriter();
        template.process(params, writer);
        return Boolean.valueOf(writer.toString());
    }
    public static String evaluateArithmeticOperation(String expression, Map<String, String> params,String formComponentLabel, Integer minSpace, Boolean isMultiple, Integer activeSpace) throws IOException, TemplateException {
        Pattern pattern = Pattern.compile("form_component_\\d+");
        Matcher matcher = pattern.matcher(expression);
        List<String> spaceList = new ArrayList<String>();
        while (matcher.find()) {
            spaceList.add(matcher.group());
        }
        Collections.sort(spaceList);
        if(isMultiple != null && isMultiple){
          for(String label : spaceList ) {
              int formcomponentId = Integer.parseInt(formComponentLabel.substring(formComponentLabel.lastIndexOf("_") + 1));
              int startId = formcomponentId - minSpace;
              int endId = formcomponentId + (activeSpace - 1 - minSpace);
              for (int i = startId; i <= endId; i++) {
                  String attValue = params.get(label + "_" + i);
                  if (attValue != null && !attValue.equals("")) {
                      break;
                  }
              }
          }

        }

        // An expression containing a FreeMarker if counts as an attribute rule, which keeps empty
        // values as empty strings instead of turning them into zero.
        Boolean isAttributeRule = false;
        // Check if the expression is a freemarker if.
        if(expression.contains("<#if")){
            isAttributeRule = true;
        }
        String value = expression;
        // A plain expression such as a + b becomes ${a + b}; text that already contains an
        // interpolation is used as is.
        if(!expression.contains("${")){
            value = "${" + expression +"}";
        }
        Map<String, Object> replaced = convertMapToDouble(params,isAttributeRule);

        StringTemplateLoader stringLoader = new StringTemplateLoader();
        stringLoader.putTemplate("rule", value);
        Configuration configuration = new Configuration();
        // The US locale fixes '.' as the decimal point and ',' as the grouping mark; stripping
        // commas from the output turns 1,234.5 into 1234.5.
        configuration.setLocale(Locale.US);
        configuration.setTemplateLoader(stringLoader);
        Template template = configuration.getTemplate("rule");
        StringWriter writer = new StringWriter();
        template.process(replaced, writer);

        return writer.toString().replace(",","");
    }
    private static Map<String, Object> convertMapToDouble(Map<String, String> arithmeticFormData, boolean isAttributeRule) {
        HashMap<String, Object> result = new HashMap<>();

        for (Map.Entry<String, String> entry : arithmeticFormData.entrySet()) {
            String label = entry.getKey();
            String value = entry.getValue();
            // Only the part after the last '#' is kept. Example: "opt#12.5" becomes 12.5.
            if(value != null && value.contains("#") ){
                value = value.substring(value.lastIndexOf("#")+1);
            }
                try{
                    Double.parseDouble(value);
                    // Numeric text is stored as a Double so FreeMarker treats it as a number.
                    result.put(label, Double.parseDouble(value));
                }catch (NumberFormatException e) {
                    // Empty text becomes 0.0 for arithmetic but stays "" for attribute rules; any
                    // other non-numeric text is kept as a string.
                    if(value.equals("") && !isAttributeRule){
                        result.put(label, Double.parseDouble("0"));
                    }else{
                        result.put(label, value);
                    }
                }catch (NullPointerException e)
                {
                    // A null value makes parseDouble throw NullPointerException, so null entries
                    // become 0.0.
                    result.put(label, Double.parseDouble("0"));
                }

        }
        return result;
    }
}
